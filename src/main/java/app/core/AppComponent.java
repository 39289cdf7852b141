/*
 * Holds the config, clock and scheduler value providers and the app context provider; all four
 * fields are final, set once in the constructor.
 */
package app.core;

public final class AppComponent {
    public final ValueProvider configProvider;
    public final AppContextProvider appContext;
    public final ValueProvider clockProvider;
    public final ValueProvider schedulerProvider;

    public AppComponent(ValueProvider configProvider, AppContextProvider appContext, ValueProvider clockProvider, ValueProvider schedulerProvider) {
        this.configProvider = configProvider;
        this.appContext = appContext;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
