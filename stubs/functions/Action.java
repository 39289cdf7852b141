// Stands in for a renamed Kotlin no-argument function type (kotlin.jvm.functions.Function0).
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
