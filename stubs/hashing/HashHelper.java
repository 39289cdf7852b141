// Stands in for a renamed Kotlin-generated hashCode helper: folds a string into a running hash.
package hashing;

public final class HashHelper {
   private HashHelper() {
   }

   public static int combine(String value, int hash, int multiplier) {
      return (hash + value.hashCode()) * multiplier;
   }
}
