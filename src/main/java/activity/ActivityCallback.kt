package activity

/** The blocked-numbers screen's callbacks under the name the dialog code uses. */
typealias ActivityCallback = app.blocking.BlockedNumbersCallbacks
