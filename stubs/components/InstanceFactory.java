// Stand-in for Firebase's ComponentFactory as CallUtils implements it (create(container)).
package components;

import registry.ComponentContainer;

public interface InstanceFactory {
    Object createComponent(ComponentContainer container);
}
