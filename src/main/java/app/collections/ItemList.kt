package app.collections

import app.models.BlockedNumber

/** The blocked numbers as the screen gets them. */
typealias ItemList = List<BlockedNumber>
