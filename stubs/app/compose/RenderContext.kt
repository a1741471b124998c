// Stand-in for Compose runtime's Composer under the name the decompiled dialer actions use.
package app.compose

typealias RenderContext = androidx.compose.runtime.Composer
