package updates;

/** One update handed to an app.core2.UpdateListener. */
public final class Update {
}
