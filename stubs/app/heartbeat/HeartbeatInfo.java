// Stand-in for Firebase's HeartBeatController class literal under the name the copied component uses.
package app.heartbeat;

public interface HeartbeatInfo {
}
