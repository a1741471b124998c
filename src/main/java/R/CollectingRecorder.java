/*
 * Recorder that first offers each add to its sink when that sink is itself a Recorder. When the
 * sink declines or cannot record, it appends the deactivatable and its object as a pair to the
 * shared collection holder; reset and accept do nothing.
 */
package R;

import kotlin.collections.CollectionsKt;
import runtime.CollectionHolder;
import runtime.Deactivatable;
import runtime.Recorder;
import runtime.Sink;
import tuples.Pair;
import java.util.Collection;

public final class CollectingRecorder implements Recorder {
    public final CollectionHolder collected;
    public final Sink delegate;

    public CollectingRecorder(Sink sink, CollectionHolder collectionHolder) {
        this.delegate = sink;
        this.collected = collectionHolder;
    }

    @Override
    public final int add(Deactivatable deactivatable, Object obj) {
        Recorder recorder;
        Sink sink = this.delegate;
        if (sink instanceof Recorder) {
            recorder = (Recorder) sink;
        } else {
            recorder = null;
        }
        int result = recorder != null ? recorder.add(deactivatable, obj) : 0;
        // No delegate or no answer from it counts as 1: collect the pair here
        if (result == 0) {
            result = 1;
        }
        // Any other answer from the delegate, such as 2, is passed back and nothing is collected.
        if (result != 1) {
            return result;
        }
        CollectionHolder collectionHolder = this.collected;
        // CollectionsKt.plus returns a new list with the pair at the end, so the holder's value is
        // replaced rather than edited; returning 2 then reports the pair as taken here.
        collectionHolder.value = CollectionsKt.plus((Collection) collectionHolder.value, new Pair(deactivatable, obj));
        return 2;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
