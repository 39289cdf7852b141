package app.core;

public final class SmallRangeVerifier implements EnumVerifier {
    public static final SmallRangeVerifier INSTANCE = new SmallRangeVerifier();

    @Override
    public final boolean isValidStatus(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
