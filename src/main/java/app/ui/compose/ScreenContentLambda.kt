/*
 * Draws one of three fixed pieces of content, chosen by kind, from a composer and a change mask.
 * Kind 0 draws padded text, kind 1 draws an icon with the same string, and any other kind draws an
 * action menu over a three-item list kept in the composer. Each branch can return early when the
 * mask allows skipping.
 */
package app.ui.compose

import app.composables.ComposableHelpers
import app.theme.Dimensions
import ui.theme.ShapeTokens
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(val kind: Int) : Lambda<Any?>(2), B7.e_2<Any?, Any?, Any?> {

    fun render(composer: Q.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Q.r_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val text = F8.d_2.M(2131886885, composer)
                val fontSize = s4.C_2.t(14)
                val modifier = c0.n_2.b
                val localDimensions = ShapeTokens.localDimensions
                // The padding comes from the Dimensions value read through the composer, and the
                // font size is fixed at 14.
                O.N1_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.i(
                        modifier,
                        ((composer as Q.r_2).k(localDimensions) as Dimensions).spacing.contentPadding,
                    ),
                    0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131060,
                )
            }
            1 -> {
                // This is the same test as in kind 0: the mask keeps bits 0, 1 and 3. So changed =
                // 6 gives 2 and may skip, while changed = 3 gives 3 and always draws.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Q.r_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val content = h5.b_2.r()
                O.B0_2.b(content, F8.d_2.M(2131886885, composer), null, 0L, composer, 0, 12)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Q.r_2
                    if (composerImpl.A()) {
                        composerImpl.Q()
                        return
                    }
                }
                val composerImpl = composer as Q.r_2
                // Builds the action list once and keeps it in the composition.
                composerImpl.W(-1342020978)
                // The value from L is compared with Q.l_2.P. Only on a match is the list built and
                // handed to g0; otherwise the earlier value is cast and reused.
                var mainActions: Any? = composerImpl.L()
                if (mainActions === Q.l_2.P) {
                    val add = ActionItem(2131886115, com.bumptech.glide.d_2.o(), onClick = UnitThunk.FIRST_ACTION)
                    // The first item keeps its default overflow mode, while the other two use
                    // ALWAYS_OVERFLOW.
                    val overflowMode = OverflowMode.ALWAYS_OVERFLOW
                    mainActions = com.google.gson.internal.bind.a_2.C(
                        h5.b_2.G(
                            arrayOf(
                                add,
                                ActionItem(2131886677, overflowMode = overflowMode, onClick = UnitThunk.SECOND_ACTION),
                                ActionItem(2131886505, overflowMode = overflowMode, onClick = UnitThunk.THIRD_ACTION),
                            ),
                        ),
                    )
                    composerImpl.g0(mainActions)
                }
                val actions = mainActions as L7.b_2
                composerImpl.r(false)
                // The menu gets index 2, enabled set to true, and a callback that ignores the flag
                // it receives.
                ComposableHelpers.ActionMenu(
                    actions,
                    2,
                    true,
                    i0.r_2(i0.r_2.b),
                    ToggleCallback.TOGGLE_CALLBACK,
                    composerImpl,
                    28086,
                    0,
                )
            }
        }
    }

    override fun g(o: Any?, o2: Any?): Any? {
        // The second argument must be a Number, and it becomes the mask tested by each branch.
        render(o as Q.m_2, (o2 as Number).toInt())
        return q7.s_2.a
    }

    companion object {
        /**
         * Only kinds 0 and 1 have shared instances here.
         */
        val TEXT_CONTENT = ScreenContentLambda(0)
        val ICON_CONTENT = ScreenContentLambda(1)
    }
}
