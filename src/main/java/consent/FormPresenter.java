package consent;

import androidx.appcompat.widget.m_2;

import callbacks.FailureListener;

public final class FormPresenter {
    private final ConsentForm form;

    public FormPresenter(ConsentForm form) {
        this.form = form;
    }

    // Showing a loaded form does not fail, so the failure listener is not needed.
    public void show(m_2 onDismissed, FailureListener onFailure) {
        // m_2 is taken as the Runnable that runs once the form is dismissed.
        form.show(onDismissed);
    }
}
