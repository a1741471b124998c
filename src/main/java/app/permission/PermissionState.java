/*
 * Outcome stored for a request: granted, denied, or denied with no rationale left to show.
 */
package app.permission;

public enum PermissionState {
    GRANTED,
    DENIED,
    DENIED_AND_DISABLED
}
