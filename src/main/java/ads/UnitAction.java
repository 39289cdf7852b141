/*
 * A no-argument Kotlin function object; super(0) gives the Lambda an arity of zero, matching
 * Function0.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
    /**
     * Shared instance; invoke always returns Unit.INSTANCE.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
