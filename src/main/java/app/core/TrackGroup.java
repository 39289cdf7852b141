package app.core;

/** A group of tracks of the same content. */
public final class TrackGroup {}
