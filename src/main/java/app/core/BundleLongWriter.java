/*
 * Stores the given long under a fixed key in a Bundle; writeTo throws ClassCastException unless
 * given a Bundle.
 */
package app.core;

import android.os.Bundle;

/** Writes its value into a Bundle. */
public final class BundleLongWriter implements Signal {
  public final long downloadTimeMillis;

  public BundleLongWriter(long downloadTimeMillis) {
    this.downloadTimeMillis = downloadTimeMillis;
  }

  @Override
  public void writeTo(Object obj) {
    ((Bundle) obj).putLong("cldut", downloadTimeMillis);
  }
}
