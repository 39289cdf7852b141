// Stands in for the renamed Kotlin no-argument function type (kotlin.jvm.functions.Function0).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
