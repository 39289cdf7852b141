/*
 * Holds four shared providers. Each is its own GraphFactory instance, created once when the class
 * loads.
 */
package defaults;

import app.core.GraphFactory;
import app.core.InstanceProvider;

public final class Singletons {
    public static final InstanceProvider connectivitySource = new GraphFactory(), authSource = new GraphFactory(),
            storeSource = new GraphFactory(), rateSource = new GraphFactory();
}
