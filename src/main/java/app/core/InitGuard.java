package app.core;

public final class InitGuard {
    public static final int LEVEL = 0;
}
