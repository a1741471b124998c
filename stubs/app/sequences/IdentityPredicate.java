// Stand-in for the kotlin.sequences filterNotNull predicate { it == null }.
package app.sequences;

import kotlin.jvm.functions.Function1;


public final class IdentityPredicate implements Function1<Object, Object> {
    public static final IdentityPredicate INSTANCE = new IdentityPredicate();

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
