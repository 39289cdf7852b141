package app.core;

/** Adjusts a transport stream's timestamps; the section readers here take it but need none. */
public final class TimeAdjuster {}
