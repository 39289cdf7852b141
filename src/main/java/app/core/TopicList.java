package app.core;

/**
 * Has no members; EMPTY is one shared instance created when the class loads.
 */
public final class TopicList {
    public static final TopicList EMPTY = new TopicList();
}
