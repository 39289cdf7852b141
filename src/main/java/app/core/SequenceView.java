package app.core;

public final class SequenceView {
}
