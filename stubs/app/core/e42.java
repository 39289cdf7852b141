// Stands in for Tink's OutputPrefixType proto enum.
package app.core;

public enum e42 {
   TINK, CRUNCHY, RAW
}
