// Stand-in for Firebase HeartBeatController (the interface) under the name the copied heartbeat code uses.
package app.heartbeat;

public interface HeartbeatPublisher {
}
