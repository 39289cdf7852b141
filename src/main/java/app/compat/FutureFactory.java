/*
 * Stores a boolean flag and an optional source fixed at construction, then passes both, with a
 * caller's executor and callable, into each new at1 that createFuture builds.
 */
package app.compat;

import android.content.res.Configuration;

import app.core.at1;
import app.core.wp1;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureFactory {
    public final boolean inTransaction;
    public final Object source;

    public FutureFactory(boolean inTransaction, wp1 source) {
        this.inTransaction = inTransaction;
        this.source = source;
    }

    public FutureFactory(boolean inTransaction) {
        this.inTransaction = inTransaction;
        this.source = null;
    }

    public FutureFactory(boolean inTransaction, Configuration configuration) {
        this.inTransaction = inTransaction;
        this.source = configuration;
    }

    public final at1 createFuture(Callable callable, Executor executor) {
        // Source is cast to wp1 here, so this works for a factory built with a wp1 or with none;
        // one built from a Configuration fails this cast with ClassCastException.
        return new at1((wp1) this.source, this.inTransaction, executor, callable);
    }
}
