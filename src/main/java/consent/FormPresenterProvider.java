/*
 * Returns a new FormPresenter for the same form on each get call, typed as Object.
 */
package consent;

public final class FormPresenterProvider {
    private final ConsentForm form;

    public FormPresenterProvider(ConsentForm form) {
        this.form = form;
    }

    public Object get() {
        return new FormPresenter(form);
    }
}
