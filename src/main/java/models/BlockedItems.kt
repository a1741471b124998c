package models

/** The blocked number a dialog edits, null when it adds a new one. */
typealias BlockedItems = app.models.BlockedNumber?
