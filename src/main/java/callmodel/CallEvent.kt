package callmodel

/** Call events posted on the bus. */
enum class CallEvent {
    CALL_REMOVED
}
