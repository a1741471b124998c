package binder;

import android.os.Binder;
import android.os.IInterface;

/**
 * BinderStub is the {@link Binder} side base class of {@link BinderInterface}.
 */
public abstract class BinderStub extends Binder implements BinderInterface, IInterface {

    /**
     * Zero-valued transaction code available to subclasses and callers.
     */
    public static final int DEFAULT_CODE = 0;

}
