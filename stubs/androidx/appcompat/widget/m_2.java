// Stands in for an obfuscated two-role class: the consent form's dismiss callback (kind 7) and the form builder (b: dependencies, c: form).
package androidx.appcompat.widget;

import startup.ConsentResultHandler;

public final class m_2 implements Runnable {
    public Object b;
    public Object c;

    public m_2(Object owner, int kind, Object b) {
        this.b = b;
    }

    /** The form was dismissed. */
    @Override
    public void run() {
        ((ConsentResultHandler) b).proceed();
    }
}
