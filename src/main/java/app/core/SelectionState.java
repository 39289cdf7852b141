package app.core;

/** The state of a track selection. */
public final class SelectionState {}
