/*
 * A signal source at version 52 whose async value is an already completed result holding a new
 * DefaultSignal.
 */
package app.core;

/** Supplies a fixed signal. */
public final class FeatureProvider implements SignalSource {
  @Override
  public int getVersion() {
    return 52;
  }

  @Override
  public async.AsyncResult getAsyncValue() {
    return FutureUtils.immediate(new DefaultSignal());
  }
}
