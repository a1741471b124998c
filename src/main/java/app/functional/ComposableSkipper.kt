/*
 * Skips to the group's end when the changed bits 0, 1 and 3 equal exactly 2 and the composer is
 * skipping; always returns Unit.
 */
package app.functional

import app.runtime.UiComposerImpl

object ComposableSkipper : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = (p2 as Number).toInt()
        if (((changed and 0b1011) xor 0b0010) == 0 && (p1 as UiComposerImpl).isSkipping()) {
            p1.skipToGroupEnd()
        }
        return Unit
    }
}
