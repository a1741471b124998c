package app.servicebridge;

import app.binder.RemoteBinder;

/**
 * Binder stub base for {@link ServiceContract} implementations.
 */
public abstract class ServiceStub extends RemoteBinder implements ServiceContract {
    public static final int DEFAULT_FLAGS = 0;

    protected ServiceStub() {
        // Every stub is built with null and 0 as the BinderStub arguments.
        super(null, 0);
    }
}
