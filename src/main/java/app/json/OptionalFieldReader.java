package app.json;

import descriptors.Descriptor;

import kotlin.jvm.internal.Intrinsics;

import marking.IndexMarker;

/**
 * Holds an IndexMarker built for a descriptor. The marker is given a FlagUpdater that receives
 * this object, next to a mutable boolean flag.
 */
public final class OptionalFieldReader {

    public final IndexMarker reader;
    public boolean flag;

    public OptionalFieldReader(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // this is passed to FlagUpdater before the constructor finishes.
        this.reader = new IndexMarker(descriptor, new FlagUpdater(this));
    }
}
