/*
 * Track ids start at -1, so the first generateNewId yields 0. checkInitialized throws until
 * formatId has been set by that call.
 */
package app.core;

/** Gives each new track the next id: 0, 1, 2, ... */
public final class IdGenerator {
  public int trackId = -1;
  public String formatId;

  public void generateNewId() {
    trackId++;
    formatId = Integer.toString(trackId);
  }

  public void checkInitialized() {
    if (formatId == null) {
      throw new IllegalStateException("generateNewId() must be called first");
    }
  }
}
