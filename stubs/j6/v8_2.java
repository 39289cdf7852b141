// Stands in for an obfuscated measurement-SDK marker class.
package j6;

public final class v8_2 {
}
