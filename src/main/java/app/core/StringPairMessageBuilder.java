package app.core;

/** The builder StringPairMessage hands out; the message has no fields to set from outside. */
public final class StringPairMessageBuilder implements LiteMessageOrBuilder {
}
