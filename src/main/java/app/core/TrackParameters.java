package app.core;

/** The parameters tracks are chosen with. */
public final class TrackParameters {}
