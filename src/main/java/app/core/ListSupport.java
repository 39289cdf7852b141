package app.core;

public final class ListSupport {
    public static final SequenceView EMPTY_VIEW = new SequenceView();
}
