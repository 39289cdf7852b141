// Stands in for a renamed Kotlin property delegate that holds its value in a field.
package delegates;

public abstract class PropertyValue<T> {
   public T value;
}
