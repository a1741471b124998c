/*
 * Free functions over Sequence: filter maps and then filters, toList collects everything, and
 * firstOrNull reads one element.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import icons.IconSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.window.EmptyList;

public abstract class SequenceOpsKt extends SequenceFactory {
    /**
     * Maps each element through appLauncher, then keeps only the mapped values for which
     * IdentityPredicate's result is false, since keepMatching is false.
     */
    public static FilteredSequence filter(Sequence sequence, Function1<Object, Object> appLauncher) {
        TransformingSequence transformingSequence = new TransformingSequence(sequence, appLauncher);
        IdentityPredicate predicate = IdentityPredicate.INSTANCE;
        return new FilteredSequence(transformingSequence, false, predicate);
    }

    public static List toList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator it = sequence.iterator();
        // Sizes are special-cased. No elements gives the shared EmptyList and one element goes
        // through IconSet.listOf. Only two or more allocate an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return IconSet.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Object firstOrNull(FilteredSequence filteredSequence) {
        // Asks the filtered source for a new iterator on every call and stops at the first kept
        // element, returning null when none exists.
        FilteringIterator filteringIterator = new FilteringIterator(filteredSequence);
        if (!filteringIterator.hasNext()) {
            return null;
        }
        return filteringIterator.next();
    }
}
