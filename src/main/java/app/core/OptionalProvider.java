package app.core;

/** Supplies the shared identity signal when an identity was given, else {@code null}. */
public final class OptionalProvider implements SignalSource {
  public final boolean hasIdentity;

  public OptionalProvider(IdentityInfo identity) {
    // Only whether an identity was given is kept; the identity itself is not stored.
    hasIdentity = identity != null;
  }

  @Override
  public async.AsyncResult getAsyncValue() {
    // The result completes at once, with null when no identity was given.
    return FutureUtils.immediate(hasIdentity ? IdentitySignal.INSTANCE : null);
  }

  @Override
  public int getVersion() {
    return 36;
  }
}
