package app.core;

/** Open Measurement support of a request: its kind and the OMID version, null when not reported. */
public final class OmidInfo {
    public final int kind;
    /**
     * Null when the version is not reported; kind is always set.
     */
    public final Object version;

    public OmidInfo(int kind, Object version) {
        this.kind = kind;
        this.version = version;
    }
}
