package app.core;

/** A lite message or its builder. */
public interface LiteMessageOrBuilder {
}
