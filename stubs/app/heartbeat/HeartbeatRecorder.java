// Stand-in for Firebase HeartBeatInfo under the name the copied heartbeat code uses.
package app.heartbeat;

public interface HeartbeatRecorder {
}
