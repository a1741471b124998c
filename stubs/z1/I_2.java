// Stand-in for androidx.datastore's SingleProcessDataStore (file producer, active files and their lock) under the name R8 gave it.
package z1;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class I_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public Function0<?> a;
}
