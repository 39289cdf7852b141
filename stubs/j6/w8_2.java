// Stands in for an obfuscated measurement-SDK marker class.
package j6;

public final class w8_2 {
}
