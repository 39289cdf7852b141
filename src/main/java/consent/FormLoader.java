/*
 * Keeps the last loaded consent form in an atomic reference, with a supplier that builds a new m_2
 * from the form dependencies each time it is called.
 */
package consent;

import androidx.appcompat.widget.m_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    /** The last form loaded, if any. */
    public final AtomicReference<ConsentForm> cachedForm = new AtomicReference<>();
    public final Supplier<m_2> formProvider;

    public FormLoader(FormDependencies dependencies) {
        // The lambda captures the dependencies, so every m_2 it builds gets the same object.
        this.formProvider = () -> new m_2(null, 0, dependencies);
    }
}
