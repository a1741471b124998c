// Stand-in for the Firebase service the copied component builds (App Check's default implementation).
package service;

public class DefaultService {
    public DefaultService(Object app, Object heartbeat, java.util.concurrent.Executor blocking, java.util.concurrent.Executor lightweight, java.util.concurrent.Executor background, java.util.concurrent.ScheduledExecutorService ui) {
    }
}
