// Stands in for a renamed kotlin.reflect.KProperty, as handed to property delegates.
package reflect;

public interface Property<V> extends KProperty<V> {
}
