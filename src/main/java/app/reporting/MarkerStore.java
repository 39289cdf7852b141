package app.reporting;

import java.io.File;

/** The directory that holds crash marker files. */
public final class MarkerStore {
    /**
     * The File is kept as given; nothing here creates the directory.
     */
    public final File directory;

    public MarkerStore(File directory) {
        this.directory = directory;
    }
}
