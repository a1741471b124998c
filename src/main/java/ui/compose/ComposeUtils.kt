/*
 * Static helpers used by the UI layer, plus one abstract method, buildConnection, that subclasses
 * must supply. The helpers size a fixed thread pool, build typed dynamic proxies, turn
 * keyboard-type codes into names, restore and register saveable values against the composer's slot
 * table, and replay a list of path nodes onto an Android Path. The helpers share no state.
 * rememberSaveable2 relies on reading and writing composer slots in a fixed order, and drawPath
 * relies on the commands arriving in drawing order.
 */
package ui.compose

import Q.l_2
import Q.m_2
import Q.t_2
import Z.d_2
import Z.p_2
import Z.r_2
import Z.s_2
import android.content.Context
import android.graphics.Path
import android.os.Looper
import app.concurrent.g_2
import app.servicebridge.f_2
import i0.B_2
import i0.h_2
import ui.path.i_2
import ui.path.j_2
import ui.path.k_2
import ui.path.n_2
import ui.path.o_2
import ui.path.q_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ComposeUtils {

    abstract fun buildConnection(
        context: Context,
        looper: Looper,
        settings: f_2,
        options: e4.b_2,
        callbacks: e4.f_2,
        failureListener: g_2
    ): g4.i_2

    companion object {

        /**
         * Clamps the processor count minus one to between 2 and 4 threads: 8 cores give 4 threads
         * and 2 cores give 2.
         */
        @JvmStatic
        fun newThreadPool(isTaskPool: Boolean): ExecutorService =
            Executors.newFixedThreadPool(
                maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
                u2.b_2(isTaskPool)
            )

        /**
         * Returns null when no handler is given; otherwise it returns a proxy that implements only
         * cls. The proxy is made with this class's loader, so cls must be visible to that loader.
         */
        @JvmStatic
        fun newProxy(cls: Class<*>, invocationHandler: InvocationHandler?): Any? =
            invocationHandler?.let {
                cls.cast(Proxy.newProxyInstance(ComposeUtils::class.java.classLoader, arrayOf(cls), it))
            }

        /**
         * Plain integer equality; intsMatchCopy below behaves identically.
         */
        @JvmStatic
        fun intsMatch(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun intsMatchCopy(i1: Int, i2: Int): Boolean = i1 == i2

        @JvmStatic
        fun unsavableMessage(obj: Any?): String =
            "$obj cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        // Restores a value from the registry under a key derived from the composition position,
        // and keeps the registration up to date through a side effect.
        @JvmStatic
        fun rememberSaveable2(
            inputs: Array<Any?>,
            saver: r_2<Any?, Any>?,
            init: () -> Any?,
            composer: m_2?,
            changed: Int,
            defaultMask: Int
        ): Any? {
            // When bit value 2 is set in defaultMask, s_2.a replaces the saver argument.
            val actualSaver = if (defaultMask and 2 != 0) s_2.a else saver
            val composerImpl = composer as Q.r_2
            // The registry key is the composer's P value written in base 36, so 1000 becomes "rs".
            val key = composerImpl.P.toString(36)
            @Suppress("UNCHECKED_CAST")
            val typedSaver = actualSaver as r_2<Any?, Any>
            // The registry may be null, in which case nothing is restored and only init supplies
            // the value.
            val registry = composerImpl.k(p_2.a) as Z.m_2?
            var holderSlot = composerImpl.L()
            val empty = l_2.P
            var value: Any? = null
            // On first composition the slot is empty: a saved value is restored through the
            // saver's b function, or init is called, and the new d_2 holder is written back with
            // g0 so later recompositions reuse it.
            if (holderSlot === empty) {
                val saved = registry?.c(key)
                val restored = if (saved != null) typedSaver.b.invoke(saved) else null
                val initial = restored ?: init.invoke()
                holderSlot = d_2(typedSaver, registry, key, initial, inputs)
                composerImpl.g0(holderSlot)
            }
            val holder = holderSlot as d_2
            // The stored value is used only when the inputs equal the stored inputs element by
            // element; different inputs, or a null stored value, make init run again.
            if (inputs.contentEquals(holder.T)) {
                value = holder.S
            }
            if (value == null) {
                value = init.invoke()
            }
            // Using or rather than || makes every comparison run on each call instead of stopping
            // at the first change.
            val anyChanged = composerImpl.h(holder) or
                (((changed and 0x70) xor 0x30) > 32 && composerImpl.h(typedSaver)) or
                composerImpl.h(registry) or
                composerImpl.f(key) or
                composerImpl.h(value) or
                composerImpl.h(inputs)
            // The side-effect slot is rebuilt only when something changed or the slot is still
            // empty, and is otherwise reused as stored.
            var effect = composerImpl.L()
            if (anyChanged || effect === empty) {
                effect = Z.b_2(holder, typedSaver, registry, key, value, inputs)
                composerImpl.g0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            t_2.e(effect as () -> Unit, composerImpl)
            return value
        }

        // Replays the path commands onto the platform path, tracking the current point,
        // the subpath start and the last control point for reflected curves.
        @JvmStatic
        fun drawPath(commands: List<m0.r_2>, drawScope: B_2) {
            // canvas.a is the platform path; it is rewound on each call so the commands rebuild it
            // from scratch, and the fill flag, 1 for even-odd and 0 otherwise, is read first and
            // passed to canvas.d.
            val canvas = drawScope as h_2
            val isEvenOdd = if (canvas.a.fillType == Path.FillType.EVEN_ODD) 1 else 0

            val path = canvas.a
            path.rewind()
            canvas.d(isEvenOdd)
            // prevNode starts as the first command itself, so a leading reflected curve checks its
            // own flag; an empty list just leaves the path rewound.
            var prevNode: m0.r_2 = if (commands.isEmpty()) m0.h_2.b else commands[0]
            var startX = 0.0f
            var startY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var controlX = 0.0f
            var controlY = 0.0f
            commands.forEach { node ->
                when (node) {
                    is m0.h_2 -> {
                        // Closing returns to the subpath start, and the move keeps later relative
                        // commands anchored there; the control point is reset to that point so a
                        // following reflected curve reflects by zero.
                        path.close()
                        path.moveTo(startX, startY)
                        currentX = startX
                        controlX = currentX
                        currentY = startY
                        controlY = currentY
                    }
                    is k_2 -> {
                        // Absolute move that also records the start point a later close returns
                        // to.
                        startX = node.b
                        startY = node.c
                        path.moveTo(startX, startY)
                        currentX = startX
                        currentY = startY
                    }
                    is n_2 -> {
                        // Relative line on both axes; j_2 is the absolute form, m0.m_2 and i_2 are
                        // the horizontal-only relative and absolute forms, and m0.p_2 and q_2 the
                        // vertical-only ones.
                        val dy = node.c
                        path.rLineTo(node.b, dy)
                        currentX += node.b
                        currentY += dy
                    }
                    is j_2 -> {
                        currentY = node.c
                        path.lineTo(node.b, currentY)
                        currentX = node.b
                    }
                    is m0.m_2 -> {
                        path.rLineTo(node.b, 0.0f)
                        currentX += node.b
                    }
                    is i_2 -> {
                        path.lineTo(node.b, currentY)
                        currentX = node.b
                    }
                    is m0.p_2 -> {
                        path.rLineTo(0.0f, node.b)
                        currentY += node.b
                    }
                    is q_2 -> {
                        path.lineTo(currentX, node.b)
                        currentY = node.b
                    }
                    is m0.l_2 -> {
                        // The second control point is stored in absolute terms before the current
                        // point advances: from (10,10) with d=5, e_3=2, f=8, g=0 the control
                        // becomes (15,12) and the current point becomes (18,10).
                        canvas.a.rCubicTo(node.b, node.c, node.d, node.e_3, node.f, node.g)
                        controlX = node.d + currentX
                        controlY = node.e_3 + currentY
                        currentX += node.f
                        currentY += node.g
                    }
                    is o_2 -> {
                        val dx1: Float
                        val dy1: Float
                        // When the previous node's a flag is set, the first control point mirrors
                        // the last control point about the current point: at (18,10) with control
                        // (15,12) the offset is (3,-2). Otherwise it sits on the current point.
                        if (prevNode.a) {
                            dx1 = currentX - controlX
                            dy1 = currentY - controlY
                        } else {
                            dx1 = 0.0f
                            dy1 = 0.0f
                        }
                        canvas.a.rCubicTo(dx1, dy1, node.b, node.c, node.d, node.e_3)
                        controlX = node.b + currentX
                        controlY = node.c + currentY
                        currentX += node.d
                        currentY += node.e_3
                    }
                    else -> {}
                }
                // Every node becomes prevNode, including the node types that draw nothing.
                prevNode = node
            }
        }

        /**
         * Codes 1 to 9 map to names, so 4 gives "Phone"; 0 or anything above 9 gives "Invalid".
         */
        @JvmStatic
        fun keyboardTypeName(i: Int): String = when {
            intsMatch(i, 1) == true -> "Text"
            intsMatch(i, 2) == true -> "Ascii"
            intsMatch(i, 3) == true -> "Number"
            intsMatch(i, 4) == true -> "Phone"
            intsMatch(i, 5) == true -> "Uri"
            intsMatch(i, 6) == true -> "Email"
            intsMatch(i, 7) == true -> "Password"
            intsMatch(i, 8) == true -> "NumberPassword"
            intsMatch(i, 9) == true -> "Decimal"
            else -> "Invalid"
        }
    }
}
