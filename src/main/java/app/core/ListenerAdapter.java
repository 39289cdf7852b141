package app.core;

/** An adapter forwarding both callbacks to the listener's completion call. */
public final class ListenerAdapter implements ClientCallback, ServiceCallback {
  public final CompletionListener listener;

  public ListenerAdapter(CompletionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onComplete() {
    listener.complete();
  }

  /**
   * Result code, error message and error flag are ignored; every event just signals completion.
   */
  @Override
  public void onEvent(String clientName, int resultCode, String errorMessage, boolean isError) {
    listener.complete();
  }
}
