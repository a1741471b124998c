// Stand-in for Firebase ComponentFactory under the name the copied component uses.
package registry;

public interface ComponentFactory {
    Object create(inject.ComponentContainer container);
}
