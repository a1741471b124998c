// Stand-in for androidx.compose.runtime's Composer under the names the decompiled app.functional bodies use.
package app.runtime

typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
