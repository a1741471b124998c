// Stand-in for members of the decompiled ComposerImpl (Q.r_2) and SaveableStateRegistry (Z.m_2) under the names R8 gave them; extensions in the package of the code that calls them.
package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.saveable.SaveableStateRegistry

val Composer.P: Int get() = compoundKeyHash

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun Composer.L(): Any? = rememberedValue()

fun Composer.g0(value: Any?) = updateRememberedValue(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun SaveableStateRegistry.c(key: String): Any? = consumeRestored(key)
