// Stands in for org.greenrobot.eventbus.EventBus under the name R8 gave it, with the fields the
// app's inline register/unregister touch and a working post.
package bus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.ThreadMode;

public final class Bus {
    private static volatile Bus defaultInstance;

    public final Map typesBySubscriber = new HashMap();
    public final Map subscriptionsByEventType = new HashMap();
    public final Logger logger = new Logger.JavaLogger("EventBus");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Bus getDefault() {
        if (defaultInstance == null) {
            synchronized (Bus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Bus();
                }
            }
        }
        return defaultInstance;
    }

    /** Must be called under the bus lock. */
    public void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class eventType = subscriberMethod.eventType;
        Subscription newSubscription = new Subscription(subscriber, subscriberMethod);
        CopyOnWriteArrayList<Subscription> subscriptions = (CopyOnWriteArrayList<Subscription>) subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else {
            for (Subscription subscription : subscriptions) {
                if (subscription.subscriber == subscriber && subscription.subscriberMethod.method.equals(subscriberMethod.method)) {
                    throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
                }
            }
        }
        int position = 0;
        while (position < subscriptions.size() && subscriberMethod.priority <= subscriptions.get(position).subscriberMethod.priority) {
            position++;
        }
        subscriptions.add(position, newSubscription);
        List types = (List) typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList();
            typesBySubscriber.put(subscriber, types);
        }
        // No stored sticky event is delivered on subscribe, unlike EventBus for sticky
        // subscribers.
        types.add(eventType);
    }

    /** Delivers event to the subscribers of its class and superclasses. */
    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            // Only superclasses are walked here; EventBus, with its default event inheritance,
            // also reaches subscribers of the event's interfaces.
            for (Class type = event.getClass(); type != null; type = type.getSuperclass()) {
                List<Subscription> subscriptions = (List<Subscription>) subscriptionsByEventType.get(type);
                if (subscriptions != null) {
                    targets.addAll(subscriptions);
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Subscription subscription : targets) {
            ThreadMode mode = subscription.subscriberMethod.threadMode;
            // ASYNC, and BACKGROUND posted from the main thread, run inline here; EventBus hands
            // them to worker threads.
            if ((mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) && (!onMain || mode == ThreadMode.MAIN_ORDERED)) {
                mainHandler.post(() -> invoke(subscription, event));
            } else {
                invoke(subscription, event);
            }
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            // A throwing subscriber is only logged here; EventBus by default also posts a
            // SubscriberExceptionEvent.
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
