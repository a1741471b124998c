// Stand-in for Firebase HeartBeatConsumer under the name the copied heartbeat code uses.
package app.heartbeat;

public interface HeartbeatConsumer {
}
