// Stands in for an obfuscated holder of ads-graph defaults: the main-thread executor source, an error consumer and a null check.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import app.core.ErrorConsumer;
import app.core.InstanceProvider;
import java.util.concurrent.Executor;

public final class i0_2 {
    public static final InstanceProvider A = () -> (Executor) new Handler(Looper.getMainLooper())::post;
    public static final ErrorConsumer c = new ErrorConsumer();

    public static Object k(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
