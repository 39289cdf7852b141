/*
 * Holds one shared HttpSignalSource and one GraphFactory provider, both created when the class
 * first loads.
 */
package net;

import app.core.GraphFactory;
import app.core.HttpSignalSource;
import app.core.InstanceProvider;

public final class HttpDefaults {
    public static final HttpSignalSource httpSignalSource = new HttpSignalSource();
    public static final InstanceProvider httpTask = new GraphFactory();
}
