package consent;

/** What a consent form's object graph is built from. */
public final class FormDependencies {
}
