// Stands in for EventBus's SubscriberMethodFinder.FindState under the name R8 gave it.
package finder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ElementStore {
    public Class clazz;
    public Class subscriberClass;
    public boolean skipSuperClasses;
    public Object subscriberInfo;
    public final Map anyMethodByEventType = new HashMap();
    public final List subscriberMethods = new ArrayList();
    public final Map subscriberClassByMethodKey = new HashMap();
    public final StringBuilder methodKeyBuilder = new StringBuilder(128);

    /**
     * Keeps one method per name and event type, the one of the most derived class.
     */
    public boolean checkMethodSignature(Method method, Class eventType) {
        methodKeyBuilder.setLength(0);
        methodKeyBuilder.append(method.getName()).append('>').append(eventType.getName());
        String methodKey = methodKeyBuilder.toString();
        Class methodClass = method.getDeclaringClass();
        Class methodClassOld = (Class) subscriberClassByMethodKey.put(methodKey, methodClass);
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
            return true;
        }
        subscriberClassByMethodKey.put(methodKey, methodClassOld);
        return false;
    }
}
