/*
 * Packs many unrelated single-argument callbacks into one class: caseId picks the branch in
 * invoke, and target holds the object that branch works on, cast to the type that case expects.
 * Several cases hand off to helper methods that switch on caseId again: errors go to handleError,
 * dialogs to attachDialog, booleans to setActivated and indexes to describeItem. A branch returns
 * Unit, a Boolean, a String or another object, depending on the case. A target of the wrong type
 * for its caseId fails with ClassCastException at the first cast.
 */
package app.functional

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import databinding.WelcomeBinding
import app.channels.DisposableTask
import app.collect.ElementCollector
import util.window.ReadOnlyCollection as BaseCollection
import kotlin.collections.AbstractMap as BaseMap
import app.coroutines.ResumableTask
import app.descriptors.ClassDescriptor
import app.descriptors.DescriptorBuilder
import app.base.AppDialog
import app.flowinternal.NullMarker
import app.flows.SignalChannel
import app.graphics.DrawCanvas
import app.listeners.PopupClickListener
import app.modifier.ModifierElement
import app.node.AlignmentLines
import app.node.AlignmentsOwner
import app.node.NodeCoordinator
import app.node.NodeUtils
import app.node.ObserverCallbacks
import app.platform.AttachedView
import app.platform.HostView
import app.platform.SnapshotScheduler
import app.plugin.PluginDescriptor
import app.plugin.PluginSerializer
import app.popups.ConfirmPopup
import app.popups.IconPopup
import app.popups.NoticePopup
import kotlin.ranges.IntRange as IndexRange
import app.semantics.RoleHolder
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.shared.PairLambda
import app.store.FailedState
import app.store.FileStore
import app.support.CaseDisposable
import app.tasks.TaskCompletion
import app.tasks.TaskResult
import app.text.FontRequest
import app.text.FontResolver
import app.text.ResolvedTypeface
import app.helper.AdsUtil
import app.viewmodel.ListStateHolder
import app.work.JobFuture
import com.canhub.cropper.CropImageActivity
import com.rendanex.ui.dash.TestActivity
import com.rendanex.ui.splash.WelcomeActivity
import com.reddit.indicatorfastscroll.FastScrollerThumbView
import com.reddit.indicatorfastscroll.FastScrollerView
import java.util.concurrent.CancellationException

// One class for many single-argument lambdas; caseId selects the behaviour
class MultiLambda(
    @JvmField val caseId: Int, @JvmField val target: Any?): (Any?) -> Any? {

    /**
     * Case 22 reads a ClassDescriptor and every other id reads a PluginDescriptor; both join the
     * element name and its descriptor's serial name with ": ".
     */
    fun describeItem(index: Int): String = when (caseId) {
        22 -> {
            val obj = target as ClassDescriptor
            "${obj.elementNames[index]}: ${obj.elementDescriptors[index].serialName()}"
        }
        else -> {
            val obj = target as PluginDescriptor
            "${obj.elementNames[index]}: ${obj.getElementDescriptor(index).serialName()}"
        }
    }

    /**
     * Case 27 animates the popup's icon and ties its click to the dialog; case 28 and every other
     * id only store the dialog on a ConfirmPopup or NoticePopup.
     */
    fun attachDialog(dialog: AppDialog) {
        when (caseId) {
            27 -> {
                val popup = target as IconPopup
                val icon: View = popup.binding.iconView as ImageView
                icon.startAnimation(AnimationUtils.loadAnimation(popup.context, 2130772025))
                icon.setOnClickListener(PopupClickListener(popup, 2, dialog))
            }
            28 -> (target as ConfirmPopup).dialog = dialog
            else -> (target as NoticePopup).dialog = dialog
        }
    }

    fun handleError(error: Throwable?) {
        when (caseId) {
            9 -> {
                // Only a non-null error moves the store into FailedState; success leaves the state
                // as it is.
                if (error != null) {
                    val obj = target as FileStore
                    obj.state.update(FailedState(error))
                }
                // The file's absolute path is removed from the shared active set whether or not an
                // error occurred, always while holding activeFilesLock.
                val lock = FileStore.activeFilesLock
                val obj = target as FileStore
                synchronized(lock) {
                    FileStore.activeFiles.remove(obj.file().absolutePath)
                }
                return
            }
            10 -> {
                val obj = target as JobFuture
                val deferred = obj.future
                // Success requires the future to be done already; otherwise an
                // IllegalArgumentException is thrown.
                if (error == null) {
                    if (!deferred.isDone) {
                        val msg = "Failed requirement.".toString()
                        throw IllegalArgumentException(msg)
                    }
                } else if (error is CancellationException) {
                    // Cancellation cancels the future with interruption allowed, instead of
                    // recording it as a failure.
                    deferred.cancel(true)
                } else {
                    // Other errors are unwrapped one level: the cause is set when there is one,
                    // otherwise the error itself.
                    deferred.setException(error.cause ?: error)
                }
                return
            }
            // Case 19, case 20 and the fallback ignore the error value entirely.
            19 -> (target as ResumableTask).resume(Unit)
            20 -> (target as DisposableTask).dispose()
            else -> ((target as TaskCompletion).source.task as TaskResult).complete(null)
        }
    }

    /**
     * Case 13 drives the welcome screen's ad setup; any other id forwards the flag to a
     * FastScrollerThumbView.
     */
    fun setActivated(active: Boolean) {
        when (caseId) {
            13 -> {
                Log.d("WelcomeActivity", "setupAdmodService $active")
                val activity = target as WelcomeActivity
                (activity.binding as WelcomeBinding).progressBar.visibility = View.VISIBLE

                // Ads are enabled only when no purchase is recorded and AdsUtil allows ads.
                activity.adManager!!
                    .setEnabled(
                        !activity.premiumState!!
                            .isPurchased() && AdsUtil.isAdsEnabled()
                    )

                // With ads enabled, navigation is passed to requestConsent as its callback;
                // otherwise navigateNext is called at once.
                if (activity.adManager!!
                    .enabled
                ) {
                    // Type 1 only when the app check passes and both policy flags are stored
                    val policiesRead = AdsUtil.isAdsEnabled() &&
                            (android.support.v4.media.b_2.a().b as SharedPreferences).getBoolean(
                                "read.policy",
                                false
                            ) &&
                            (android.support.v4.media.b_2.a().b as SharedPreferences).getBoolean(
                                "read.tern",
                                false
                            )
                    val type = if (policiesRead) 1 else 2
                    activity.consentManager!!
                        .requestConsent(activity) { activity.navigateNext() }
                } else {
                    activity.navigateNext()
                }

                return
            }
            else -> (target as FastScrollerThumbView).setActivated(active)
        }
    }
    /**
     * Ids 8 and 25, and any id above 28, have no branch of their own; they reach the fallback,
     * which casts p1 to AppDialog and stores it on a NoticePopup.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value as SlotEntry
            val state = target as SlotNodeState
            // A key's position in slotKeys decides the result. Outside 0 until activeCount, such
            // as index 5 with activeCount 3 or a missing key (-1), the entry is deactivated and
            // true is returned.
            val index = state.slotKeys.indexOf(key)
            var removed = false
            if (index < 0 || index >= state.activeCount) {
                value.deactivate()
                removed = true
            }
            removed
        }

        1 -> {
            val owner = p1 as AlignmentsOwner
            // An owner that is not placed contributes no alignment lines.
            if (owner.isPlaced()) {
                // Dirty lines are recomputed by laying out the children before they are read.
                if (owner.alignmentLines().dirty) {
                    owner.layoutChildren()
                }
                val lines = owner.alignmentLines().lines
                val alignments = target as AlignmentLines
                for ((line, value) in lines) {
                    // Each line is first recorded at the owner's inner coordinator with its own
                    // value.
                    AlignmentLines.addAlignmentLine(alignments, line as AlignmentKey, (value as Number).toInt(), owner.innerCoordinator())
                }
                // Walk outwards through the wrapping coordinators up to the owner's own one
                var coordinator = owner.innerCoordinator().wrappedBy!!
                // Every wrappedBy link up to the stop coordinator must be non-null, or the !!
                // throws.
                while (coordinator != alignments.owner.innerCoordinator()) {
                    for (line in alignments.linesOf(coordinator).keys) {
                        AlignmentLines.addAlignmentLine(alignments, line as AlignmentKey, alignments.positionOf(coordinator, line), coordinator)
                    }
                    coordinator = coordinator.wrappedBy!!
                }
            }
            Unit
        }

        2 -> {
            (target as ElementCollector).add(p1 as ModifierElement)
            true
        }
        3 -> {
            val canvas = p1 as DrawCanvas
            val coordinator = target as NodeCoordinator
            // Drawing happens only for an attached node, inside observeReads so that state read
            // while drawing is tracked with onDrawChanged; drawSkipped records whether this pass
            // drew.
            if (coordinator.layoutNode.isAttached()) {
                val snapshotObserver = (NodeUtils.requireOwner(coordinator.layoutNode) as HostView).snapshotObserver
                snapshotObserver.observeReads(coordinator, ObserverCallbacks.onDrawChanged, PairLambda(coordinator, 11, canvas))
                coordinator.drawSkipped = false
            } else {
                coordinator.drawSkipped = true
            }
            Unit
        }
        // Returns a new CaseDisposable for the attached view instead of Unit.
        4 -> CaseDisposable(5, target as AttachedView)
        5 -> {
            // Only the call that flips notificationScheduled from false to true sends a signal;
            // while the flag stays true, further calls send nothing.
            if (SnapshotScheduler.notificationScheduled.compareAndSet(false, true)) {
                (target as SignalChannel).trySend(Unit)
            }
            Unit
        }
        6 -> {
            SemanticsSetters.assign(p1 as SemanticsReceiver, (target as RoleHolder).value)
            Unit
        }
        7 -> {
            val request = p1 as FontRequest
            val resolver = target as FontResolver
            // Resolves a copy of the request with its first field set to null and its weight,
            // style, synthesis and cache key kept, then returns the typeface's value.
            val weight = request.weight
            (resolver.resolve(FontRequest(null, weight, request.style, request.synthesis, request.cacheKey)) as ResolvedTypeface).value
        }
        // Cases 9, 10 and 19 to 21 all forward the possibly null error to handleError, which
        // switches on caseId again.
        9 -> {
            val error = p1 as Throwable?
            handleError(error)
            Unit
        }
        10 -> {
            val error = p1 as Throwable?
            handleError(error)
            Unit
        }
        11 -> {
            val activity: Activity = target as CropImageActivity
            // Result code 0 is Activity.RESULT_CANCELED, set before the activity finishes.
            activity.setResult(0)
            activity.finish()
            Unit
        }
        12 -> {
            val activity = target as TestActivity
            activity.updateCounter()

            // The index moves on before the bounds check, so files download one after another. After
            // the last one, "/done" is added to the counter text.
            activity.currentIndex++
            if (activity.currentIndex < activity.urlList.size) {
                activity.downloadBackground(activity.urlList[activity.currentIndex] as String)
            } else {
                val status = activity.counterView
                if (status != null) status.setText(activity.counterView!!.text.toString() + "/done")
            }
            Unit
        }
        // Both ids go through setActivated, which treats 13 as the welcome flow and 14 as the
        // thumb view.
        13 -> setActivated((p1 as Boolean))
        14 -> setActivated((p1 as Boolean))
        15 -> {
            (target as FastScrollerView).d()
            Unit
        }
        // A collection that contains itself prints as a placeholder instead of recursing, and a
        // null element prints as "null".
        16 -> if (p1 === target as BaseCollection<*>) "(this Collection)" else p1.toString()
        17 -> {
            val entry = p1 as Map.Entry<*, *>
            val map = target as BaseMap<*, *>
            val key = entry.key
            val value = entry.value
            // Key and value are each compared with the map by identity, so a self-referencing map
            // prints a placeholder instead of recursing.
            StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                .append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        18 -> {
            val range = p1 as IndexRange
            val text = target as CharSequence
            // IntRange.last is inclusive, so 1 is added: range 2..4 gives subSequence(2, 5), which
            // is three characters.
            text.subSequence(range.first, range.last + 1).toString()
        }
        19 -> {
            val error = p1 as Throwable?
            handleError(error)
            Unit
        }
        20 -> {
            val error = p1 as Throwable?
            handleError(error)
            Unit
        }

        21 -> {
            val error = p1 as Throwable?
            handleError(error)
            Unit
        }

        // Case 22 reads a ClassDescriptor; case 24 takes describeItem's other branch and reads a
        // PluginDescriptor.
        22 -> describeItem((p1 as Number).toInt())
        23 -> {
            val builder = p1 as DescriptorBuilder
            // The cast only checks the target's type; the builder's annotations are cleared either
            // way.
            target as PluginSerializer
            builder.annotations = null
            Unit
        }
        24 -> describeItem((p1 as Number).toInt())
        26 -> {
            val list = p1 as ArrayList<*>
            val flow = (target as ListStateHolder).state
            var value: Any?
            var next: Any?
            // Retry until the state is swapped without a concurrent change
            do {
                value = flow.value
                next = com.google.gson.internal.bind.a_2.C(list)
                // Both the current value and the converted list are mapped from null to
                // NullMarker.NULL before compareAndSet, and the list is converted again on every
                // retry.
                val nullMarker = NullMarker.NULL
                if (value == null) {
                    value = nullMarker
                }
                if (next == null) {
                    next = nullMarker
                }
            } while (!flow.compareAndSet(value, next))
            Unit
        }
        // Ids 27 and 28 and the fallback share attachDialog, which branches on caseId again.
        27 -> attachDialog(p1 as AppDialog)
        28 -> attachDialog(p1 as AppDialog)

        else -> attachDialog(p1 as AppDialog)
    }
}
