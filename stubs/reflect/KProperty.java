// Stands in for the renamed kotlin.reflect.KProperty.
package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
