// Stand-in for an R8-merged lambda class whose kind 24 the decompiled SubcomposeLayout keeps as a default (its body is lost).
package app.defaults

class DefaultProvider(@JvmField val kind: Int)
