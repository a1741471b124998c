// Stand-in for Firebase RolloutsStateSubscriptionsHandler (its mapper and executor) under the name R8 gave it.
package common;

public final class EmojiRegistry {
    public Object stateMapper;
    public Object executor;
}
