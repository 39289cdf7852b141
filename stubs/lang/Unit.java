// Stands in for the renamed kotlin.Unit: the one value a function returns when it returns nothing.
package lang;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   private Unit() {
   }
}
