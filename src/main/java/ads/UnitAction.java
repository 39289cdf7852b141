package ads;

import common.NoValue;
import functions.Action;
import lambdas.BaseLambda;

public final class UnitAction extends BaseLambda implements Action {
    /**
     * Shared instance; invoke always returns NoValue.INSTANCE.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoValue.INSTANCE;
    }
}
