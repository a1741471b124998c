// Stand-in for the kotlin.sequences filterNotNull predicate { it == null }.
package app.sequences;

import functions.AppLauncher;

public final class IdentityPredicate implements AppLauncher {
    public static final IdentityPredicate INSTANCE = new IdentityPredicate();

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
