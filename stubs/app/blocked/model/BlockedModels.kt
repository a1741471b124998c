// Stand-in names: the blocked-number model as the decompiled list code names it.
package app.blocked.model

typealias SelectableItem = app.models.BlockedNumber
typealias BlockedItem = app.models.BlockedNumber
