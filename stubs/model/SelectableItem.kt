// Stand-in name: the blocked-number model as the decompiled selection code names it.
package model

typealias SelectableItem = app.models.BlockedNumber
