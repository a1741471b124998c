package models;

/**
 * Bus event: the call log changed, the recents list reloads.
 */
public final class CallLogEvent {
}
