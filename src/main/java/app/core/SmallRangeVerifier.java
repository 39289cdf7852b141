/*
 * Protobuf enum verifier that accepts exactly 0 through 4; 5 or -1 are rejected.
 */
package app.core;

import com.google.protobuf.Internal;

public final class SmallRangeVerifier implements Internal.EnumVerifier {
    public static final SmallRangeVerifier INSTANCE = new SmallRangeVerifier();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
