// Stands in for a renamed kotlin.Unit: the value of a callback that returns nothing.
package common;

public final class NoValue {
   public static final NoValue INSTANCE = new NoValue();

   private NoValue() {
   }
}
