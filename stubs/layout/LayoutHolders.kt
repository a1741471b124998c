// Stand-in for two small Compose holders the decompiled layout lambdas create: an empty layout holder and a remembered callback wrapper.
package layout

class LayoutHolder

class WrappedCallback(@JvmField val callback: (Any?) -> Any?)
