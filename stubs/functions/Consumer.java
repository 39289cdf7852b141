// Stands in for a renamed single-value callback type of the Kotlin library.
package functions;

public interface Consumer<T> {
   void accept(T value);
}
