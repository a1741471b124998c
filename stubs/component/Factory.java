// Stand-in for Firebase ComponentFactory under the name R8 gave it.
package component;

import registry.ComponentContainer;

public interface Factory {
    Object create(ComponentContainer container);
}
