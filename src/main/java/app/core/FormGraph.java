/*
 * Builds one presenter provider for a consent form at construction time, from the form alone.
 */
package app.core;

import consent.ConsentForm;
import consent.FormDependencies;
import consent.FormPresenterProvider;

/** The objects that present one consent form. */
public final class FormGraph {
    /**
     * Created once per graph, so every reader of this field shares the same provider.
     */
    public final Object presenterProvider;

    public FormGraph(FormDependencies dependencies, ConsentForm form) {
        this.presenterProvider = new FormPresenterProvider(form);
    }
}
