// Stand-in for Compose UI text's font internals (TypefaceRequest, FontFamilyResolver, TypefaceResult) under R8 names.
package app.text

class FontRequest(
    @JvmField val fontFamily: Any?, @JvmField val weight: Any?, @JvmField val style: Int,
    @JvmField val synthesis: Int, @JvmField val cacheKey: Any?)

class ResolvedTypeface(@JvmField val value: Any?)

interface FontResolver {
    fun resolve(request: FontRequest): Any
}
