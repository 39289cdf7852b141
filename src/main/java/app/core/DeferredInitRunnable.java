/*
 * When run, follows its owner's delegate to an event dispatcher and dispatches a fresh event built
 * from the dispatcher's current state, together with 1021 and a callback module wrapping that
 * event.
 */
package app.core;

public final class DeferredInitRunnable implements Runnable {
    public final InitHost owner;

    public DeferredInitRunnable(int code, long time, InitHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InitHost owner = this.owner;
        EventDispatcher dispatcher = ((InitDelegate) owner.delegate).target.dispatcher;
        DispatchEvent event = dispatcher.createEvent(dispatcher.state.current);
        dispatcher.dispatch(event, 1021, new CallbackModule(event));
    }
}
