package common;

import app.core.StateSource;

public final class Checks {
    /**
     * One StateSource for the whole process, made at class load.
     */
    public static final StateSource stateSource = new StateSource();
}
