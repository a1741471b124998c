package app.json;

import com.google.gson.internal.bind.a_2;

import descriptors.Descriptor;

import marking.IndexMarker;

public final class OptionalFieldReader {

    public final IndexMarker reader;
    public boolean flag;

    /**
     * The IndexMarker tracks the elements of descriptor, and its FlagUpdater is bound back to this
     * reader.
     */
    public OptionalFieldReader(Descriptor descriptor) {
        a_2.i(descriptor, "descriptor");
        this.reader = new IndexMarker(descriptor, new FlagUpdater(this));
    }
}
