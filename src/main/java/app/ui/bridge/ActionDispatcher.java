/*
 * Routes callbacks from several unrelated interfaces through one object: ad-adapter hooks,
 * creation of a background Handler, load, progress, success and error results, window-insets
 * listeners, hardware-key to edit-command mapping, billing setup, and per-index float animation
 * lookup. Every method first reads target and then switches on kind, so the kind chosen at
 * construction decides how the single Object target is cast and used. The same kind number stands
 * for different target types in different methods, so an instance only works with the methods its
 * creator pairs it with. No state lives here beyond the two final fields; all changes land on the
 * target's own fields and views.
 */
package app.ui.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ViewUtils;
import coordinator.InsetsCoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Hw;
import com.google.android.gms.internal.ads.IO;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.Vi;
import com.google.android.gms.internal.ads.Xj;
import com.google.android.gms.internal.ads.YK;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.gA;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.zzdgu;
import com.google.android.gms.internal.ads.zzffv;
import appbar.InsetsAppBarLayout;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import sheet.SheetBehavior;
import com.rendanex.model.Bg;
import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.bg.CropActivity;
import com.rendanex.ui.callui.aswer.AnswerButtonActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.magazing.MagazingDetailActivity;
import com.rendanex.ui.splash.WelcomeActivity;

import adclient.AdVideoHandle;
import adcore.AdServices;
import adlog.AdLog;
import alert.ui.AlertDataLoader;
import animation.AnimVector;
import animation.AnimationSource;
import animation.FloatAnimation;
import animation.SpringFloatAnimation;
import ui.background.BackgroundListFragment;
import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.store.BillingClient;
import app.store.OverflowMode;
import billingapi.BillingSetupListener;
import app.databinding.ListBinding;
import databinding.MagazingDetailBinding;
import coordinator.ChildLayoutParams;
import app.core.CollapsingLayout;
import app.params.StringCursor;
import app.callbacks.DownloadListener;
import intrange.IntSpan;
import intrange.IntSpanIterator;
import keyinput.KeyCode;
import keyinput.KeyEventBox;
import keypad.KeypadListCallback;
import launch.AppLauncher;
import overlay.OverlayLauncher;
import app.pages.MangazingPage;
import rangeutil.RangeUtils;
import resources.ColorResolver;
import bindings.SearchViewHolder;
import sheet.InsetsListener;
import sheet.SheetDialog;
import viewcompat.ApplyInsetsListener;
import viewcompat.InsetsImpl;
import viewcompat.RootInsets;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsState;
import viewext.ViewUtils2;
import wrap.ObjectHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Shared callback implementation; {@code kind} selects which target type and behaviour each callback uses.
 */
public final class ActionDispatcher implements KeyCommandMapper, Jl, Vi, gA, BillingSetupListener, ApplyInsetsListener, DownloadListener, AnimationSource {
    /**
     * Runtime type depends on both kind and the method being called. Every method casts it without
     * an instanceof check, so a kind/target mismatch surfaces as a ClassCastException only when
     * the callback fires.
     */
    public final Object target;
    /**
     * Fixed at construction. The switches use the values 0 to 4, and default branches take any
     * other value.
     */
    public final int kind;

    /**
     * General constructor: the caller is responsible for pairing kind with a target type that the
     * methods it will invoke expect for that kind.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 delegates straight to u() on an hg target. Kind 1 calls h() on the a field of an Hw
     * target. Any other kind calls e() on the b field of an ar target, cast to gc. Failures in the
     * last two paths reach the caller as zzffv.
     */
    @Override
    public AdVideoHandle a() throws zzffv {
        Object t = target;
        switch (kind) {
            case 0:
                return ((hg) t).u();
            case 1: {
                Hw adapterHolder = (Hw) t;
                // Runs outside the try, so a null target fails with a NullPointerException rather
                // than being wrapped into zzffv.
                Objects.requireNonNull(adapterHolder);
                try {
                    return adapterHolder.a.h();
                } catch (Throwable th) {
                    // Any Throwable from the delegate, including runtime exceptions, is rewrapped
                    // so callers only need to handle zzffv.
                    throw new zzffv(th);
                }
            }
            default: {
                ar adapterWrapper = (ar) t;
                try {
                    return ((gc) adapterWrapper.b).e();
                } catch (RemoteException e) {
                    // Only RemoteException is wrapped here; other runtime exceptions from e()
                    // propagate unchanged.
                    throw new zzffv(e);
                }
            }
        }
    }
    /**
     * Pairs kind 0 with a thread name string, which a_3 uses as the name of the HandlerThread it
     * starts.
     */
    public ActionDispatcher() {
        this.kind = 0;
        this.target = "OverlayDisplayService";
    }
    @Override
    public Object a_3() {
        Object t = target;
        switch (kind) {
            case 0: {
                // Each call builds and starts a new thread named after target. start() must come
                // before getLooper(), because getLooper() returns null for a thread that was never
                // started and otherwise blocks until the looper is ready.
                HandlerThread handlerThread = new HandlerThread((String) target, 10);
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            }
            // Kinds 1 and 2 just return the stored target after a cast. Nothing is created in
            // those branches.
            case 1:
                return (YK) t;
            default:
                return (IO) t;
        }
    }
    /**
     * Kind 2 wraps one existing animation, and getItem returns it for every index.
     */
    public ActionDispatcher(FloatAnimation ast) {
        this.kind = 2;
        this.target = ast;
    }

    /**
     * Only kind 4 reacts, forwarding the progress status to the detail activity. The msg argument
     * is not used, and all other kinds ignore the call.
     */
    @Override
    public void onStatus(int status, String msg) {
        Object t = target;
        switch (kind) {
            case 4: {
                MagazingDetailActivity activity = (MagazingDetailActivity) t;
                // Skips UI updates once the activity is finishing, so a late progress callback
                // does not touch views that are being torn down.
                if (!activity.isFinishing()) {
                    activity.showProgress(status);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Dispatches a generic result by kind. Kinds 0, 1 and default treat the value as a list for
     * onListLoaded, and kinds 3 and 4 treat it as a string for onSuccess. Those methods switch on
     * the same kind to pick the target type.
     */
    @Override
    public void onData(Serializable value, String tag) {
        Object t = target;
        switch (kind) {
            case 0:
            case 1:
                // The cast to List is unchecked. A value of another type fails here, while a list
                // of the wrong element type fails only later, when its items are used.
                onListLoaded((List<Bg>) value);
                break;
            case 3:
                onSuccess((String) value);
                break;
            case 4:
                onSuccess((String) value);
                break;
            // The value must be a Boolean or the cast throws, even though the branch goes on
            // without reading it.
            case 2: {
                Boolean bool = (Boolean) value;
                AnswerButtonActivity activity = (AnswerButtonActivity) t;
                // Checks isDestroyed as well as isFinishing, so a result that arrives after
                // onDestroy does not touch dismissed dialogs or start an ad request.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.dismissLoading();
                // After loading is dismissed, the next step is handed to an ad request tagged
                // "load_list", with an AlertDataLoader bound to the same activity.
                activity.requestAd("load_list", new AlertDataLoader(activity));
                break;
            }
            default:
                onListLoaded((List) value);
                break;
        }
    }

    /**
     * Each kind checks that its host screen is still alive, hides its loading state and shows a
     * short toast. The message source differs by kind: getMessage(), toString(), or a generic
     * string resource.
     */
    @Override
    public void onError(Exception e) {
        Object t = target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(e, "exception");
                CallAlertActivity activity = (CallAlertActivity) t;
                // Returns without UI work once the activity is finishing, so no toast is posted
                // from a closing screen.
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(e, "exception");
                RgbKeypadActivity activity = (RgbKeypadActivity) t;
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoading();
                // toString() includes the exception class name as well as its message, unlike the
                // getMessage() used by kinds 0 and 2.
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(e, "exception");
                BackgroundListFragment fragment = (BackgroundListFragment) t;
                // isAdded guards requireContext(), which throws when the fragment is detached from
                // its host.
                if (fragment.isAdded()) {
                    fragment.dismissLoading();
                    Toast.makeText(fragment.requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(e, "exception");
                // Logged before the finishing check, so the failure is recorded even when no UI is
                // updated.
                Log.d("MagazingDetailActivity", "onFailed: " + e);
                MagazingDetailActivity activity = (MagazingDetailActivity) t;
                if (activity.isFinishing()) {
                    return;
                }
                ((MagazingDetailBinding) activity.getBinding()).progressLayout.setVisibility(View.GONE);
                ((MagazingDetailBinding) activity.getBinding()).progressBar.setProgress(0);
                Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(e, "exception");
                AnswerButtonActivity activity = (AnswerButtonActivity) t;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.dismissLoading();
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(e, "exception");
                MangazingPage magazingPage = (MangazingPage) t;
                // Only an active page gets UI updates. The progress bar is hidden only when both
                // the binding and its progressBar exist.
                if (magazingPage.isActive()) {
                    SearchViewHolder headerSearchBinding = (SearchViewHolder) magazingPage.binding;
                    if (headerSearchBinding != null && headerSearchBinding.progressBar != null) {
                        ViewUtils2.hideView(headerSearchBinding.progressBar);
                    }
                    Toast.makeText(magazingPage.requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

    /**
     * Kinds 1 and 2 and the default record insets on their target and return them unchanged. Kind
     * 0 may consume the top inset and returns the result of ViewInsets.applyInsets.
     */
    @Override
    public WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        Object t = target;
        WindowInsetsState result;
        switch (kind) {
            case 2: {
                boolean drawsForeground = true;
                InsetsAppBarLayout appBarLayout = (InsetsAppBarLayout) t;
                WindowInsetsState lastInsets = insets;
                // A layout that does not fit system windows stores null, so later layout passes
                // see no insets for it.
                if (!appBarLayout.getFitsSystemWindows()) {
                    lastInsets = null;
                }

                // Work is done only when the insets actually change, which avoids a requestLayout
                // on every identical dispatch.
                if (!Objects.equals(appBarLayout.V, lastInsets)) {
                    appBarLayout.V = lastInsets;
                    // Drawing is enabled only when m0 is set and getTopInset() is positive, so the
                    // layout skips onDraw when there is nothing to paint over the status area.
                    if (appBarLayout.m0 == null || appBarLayout.getTopInset() <= 0) {
                        drawsForeground = false;
                    }
                    appBarLayout.setWillNotDraw(!drawsForeground);
                    appBarLayout.requestLayout();
                }

                // The insets are passed through unconsumed, so children still receive them.
                result = insets;
                break;
            }
            case 0: {
                CollapsingLayout collapsingToolbarLayout = (CollapsingLayout) t;
                // Keeps the incoming top inset so the end of this branch can tell whether
                // newInsetTop was changed and new insets must be built.
                int systemWindowInsetTop = insets.getTop();
                int newInsetTop = insets.getTop();
                boolean showStatusGuard;
                View actionModeView = collapsingToolbarLayout.actionModeView;
                // The action-mode view can only be offset through margins, so without
                // MarginLayoutParams the status guard is simply hidden.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) collapsingToolbarLayout.actionModeView.getLayoutParams();
                    boolean marginsChanged;
                    if (collapsingToolbarLayout.actionModeView.isShown()) {
                        // The two Rects are allocated once and then reused on every dispatch to
                        // avoid per-pass allocation.
                        if (collapsingToolbarLayout.tempRect1 == null) {
                            collapsingToolbarLayout.tempRect1 = new Rect();
                            collapsingToolbarLayout.tempRect2 = new Rect();
                        }
                        Rect rect = collapsingToolbarLayout.tempRect1;
                        Rect rect2 = collapsingToolbarLayout.tempRect2;
                        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        // rect goes in holding the raw system insets and comes back adjusted for
                        // subDecor. Its top, left and right then become the action-mode view's
                        // margins.
                        ViewUtils.computeFitSystemWindows(collapsingToolbarLayout.subDecor, rect, rect2);
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup subDecor = collapsingToolbarLayout.subDecor;
                        WeakHashMap viewMap = ViewInsets.viewMap;
                        WindowInsetsState rootInsets = RootInsets.get(subDecor);
                        // Root horizontal insets default to 0 when subDecor has no root insets
                        // yet.
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                        // Margins are written, and later applied with setLayoutParams, only when
                        // they differ, so an unchanged dispatch triggers no new layout.
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            layoutParams.topMargin = top;
                            layoutParams.leftMargin = left;
                            layoutParams.rightMargin = right;
                            marginsChanged = true;
                        }
                        Context context = collapsingToolbarLayout.context;
                        // The guard view is created lazily the first time a positive top margin
                        // appears. For example, a top of 63 yields a full-width guard 63 high
                        // pinned to the top-left of subDecor. It starts GONE, and its visibility
                        // is set after this block.
                        if (top > 0 && collapsingToolbarLayout.statusGuard == null) {
                            collapsingToolbarLayout.statusGuard = new View(context);
                            collapsingToolbarLayout.statusGuard.setVisibility(View.GONE);
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                            layoutParams2.leftMargin = rootLeft;
                            layoutParams2.rightMargin = rootRight;
                            collapsingToolbarLayout.subDecor.addView(collapsingToolbarLayout.statusGuard, -1, layoutParams2);
                        } else {
                            View statusGuard = collapsingToolbarLayout.statusGuard;
                            if (statusGuard != null) {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                                // An existing guard is resized only when its height or horizontal
                                // margins no longer match, keeping it the same height as the
                                // action-mode view's top margin.
                                if (marginLayoutParams.height != layoutParams.topMargin || marginLayoutParams.leftMargin != rootLeft || marginLayoutParams.rightMargin != rootRight) {
                                    marginLayoutParams.height = layoutParams.topMargin;
                                    marginLayoutParams.leftMargin = rootLeft;
                                    marginLayoutParams.rightMargin = rootRight;
                                    collapsingToolbarLayout.statusGuard.setLayoutParams(marginLayoutParams);
                                }
                            }
                        }
                        View statusGuard = collapsingToolbarLayout.statusGuard;
                        showStatusGuard = statusGuard != null;
                        // The background color is picked only while the guard is not yet visible,
                        // choosing one of two colors by whether the light status bar flag is set.
                        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
                            View guard = collapsingToolbarLayout.statusGuard;
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                                    ? ColorResolver.get(context, 2131099654) : ColorResolver.get(context, 2131099653));
                        }
                        // When the guard is shown and action mode does not overlay content, the
                        // top inset is consumed. For example, a top of 63 becomes 0, so content
                        // below is not padded twice.
                        if (!collapsingToolbarLayout.overlayActionMode && showStatusGuard) {
                            newInsetTop = 0;
                        }
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        showStatusGuard = false;
                        marginsChanged = true;
                    } else {
                        marginsChanged = false;
                        showStatusGuard = false;
                    }
                    if (marginsChanged) {
                        collapsingToolbarLayout.actionModeView.setLayoutParams(layoutParams);
                    }
                } else {
                    showStatusGuard = false;
                }
                // Visibility is applied in one place after all paths, so the guard is always
                // hidden when showStatusGuard is false.
                View statusGuard = collapsingToolbarLayout.statusGuard;
                if (statusGuard != null) {
                    statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
                }
                // New insets are built only when the top changed. Otherwise the same object is
                // passed on.
                return ViewInsets.applyInsets(view, systemWindowInsetTop != newInsetTop
                        ? insets.replaceInsets(insets.getLeft(), newInsetTop, insets.getRight(), insets.getBottom()) : insets);
            }
            case 1: {
                InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) t;
                // Runs only on changed insets. It stores them, records whether a top inset is
                // present, and requests a layout.
                if (!Objects.equals(coordinatorLayout.f0, insets)) {
                    coordinatorLayout.f0 = insets;
                    boolean hasTopInset = insets.getTop() > 0;
                    coordinatorLayout.g0 = hasTopInset;
                    // Drawing stays enabled when there is a top inset to paint or a background,
                    // and is skipped otherwise.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    InsetsImpl insetsImpl = insets.impl;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap viewMap = ViewInsets.viewMap;
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null) {
                                if (insetsImpl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                result = insets;
                break;
            }
            default: {
                SheetDialog bottomSheetDialog = (SheetDialog) t;
                // The listener built for the previous insets is removed from the behavior's Y list
                // before it is replaced, so outdated insets do not keep reacting.
                if (bottomSheetDialog.edgeCallback != null) {
                    bottomSheetDialog.behavior.Y.remove(bottomSheetDialog.edgeCallback);
                }
                // A fresh listener captures the sheet view and the current insets and is attached
                // to the dialog's window before being registered.
                Object newCallback = new InsetsListener(bottomSheetDialog.sheetView, insets);
                bottomSheetDialog.edgeCallback = (InsetsListener) newCallback;
                ((InsetsListener) newCallback).attachWindow(bottomSheetDialog.getWindow());
                SheetBehavior bottomSheetBehavior = bottomSheetDialog.behavior;
                Object currentCallback = bottomSheetDialog.edgeCallback;
                ArrayList callbacks = bottomSheetBehavior.Y;
                // The contains check keeps the same listener from being registered twice in Y.
                if (!callbacks.contains(currentCallback)) {
                    callbacks.add((InsetsListener) currentCallback);
                }
                result = insets;
                break;
            }
        }

        return result;
    }

    /**
     * Kind 0 maps an event on its own, using the AppLauncher predicate to detect the shortcut
     * modifier. Every other kind handles only modifier combinations and defers the rest to the
     * wrapped mapper.
     */
    @Override
    public EditCommand mapKeyEvent(KeyEvent keyEvent) {
        Object t = target;
        switch (kind) {
            default:
                EditCommand keyCommandResult = null;
                // Ctrl+Shift is tested first because isCtrlPressed() is also true for that
                // combination. Testing Ctrl alone first would turn Ctrl+Shift+Left into LEFT_WORD
                // instead of SELECT_LEFT_WORD.
                if (keyEvent.isCtrlPressed() && keyEvent.isShiftPressed()) {
                    // Converts the platform key code into the long key value that KeyCode.matches
                    // compares against the KeyCodes constants.
                    long keyCode2 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCode.matches(keyCode2, KeyCodes.LEFT)) {
                        keyCommandResult = EditCommand.SELECT_LEFT_WORD;
                    } else if (KeyCode.matches(keyCode2, KeyCodes.RIGHT)) {
                        keyCommandResult = EditCommand.SELECT_RIGHT_WORD;
                    } else if (KeyCode.matches(keyCode2, KeyCodes.UP)) {
                        keyCommandResult = EditCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCode.matches(keyCode2, KeyCodes.DOWN)) {
                        keyCommandResult = EditCommand.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    long keyCode3 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCode.matches(keyCode3, KeyCodes.LEFT)) {
                        keyCommandResult = EditCommand.LEFT_WORD;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.RIGHT)) {
                        keyCommandResult = EditCommand.RIGHT_WORD;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.UP)) {
                        keyCommandResult = EditCommand.PREV_PARAGRAPH;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.DOWN)) {
                        keyCommandResult = EditCommand.NEXT_PARAGRAPH;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.H)) {
                        keyCommandResult = EditCommand.DELETE_PREV_CHAR;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.DELETE)) {
                        keyCommandResult = EditCommand.DELETE_NEXT_WORD;
                    } else if (KeyCode.matches(keyCode3, KeyCodes.BACKSPACE)) {
                        keyCommandResult = EditCommand.DELETE_PREV_WORD;
                    } else {
                        if (KeyCode.matches(keyCode3, KeyCodes.BACKSLASH)) {
                            keyCommandResult = EditCommand.DESELECT;
                        }
                    }
                } else if (keyEvent.isShiftPressed()) {
                    long keyCode4 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    // With Shift alone, only Home and End are mapped here. Other Shift keys get
                    // null and fall through to the wrapped mapper.
                    if (KeyCode.matches(keyCode4, KeyCodes.HOME)) {
                        keyCommandResult = EditCommand.SELECT_LINE_LEFT;
                    } else {
                        if (KeyCode.matches(keyCode4, KeyCodes.END)) {
                            keyCommandResult = EditCommand.SELECT_LINE_RIGHT;
                        }
                    }
                } else if (keyEvent.isAltPressed()) {
                    // Alt deletes up to a line boundary: Backspace back to the line start, Delete
                    // forward to the line end.
                    long keyCode5 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    if (KeyCode.matches(keyCode5, KeyCodes.BACKSPACE)) {
                        keyCommandResult = EditCommand.DELETE_FROM_LINE_START;
                    } else {
                        if (KeyCode.matches(keyCode5, KeyCodes.DELETE)) {
                            keyCommandResult = EditCommand.DELETE_TO_LINE_END;
                        }
                    }
                }
                // Unmapped shortcuts fall back to the wrapped mapper.
                return keyCommandResult == null ? ((KeyCommandMapper) t).mapKeyEvent(keyEvent) : keyCommandResult;
            case 0:
                AppLauncher keyCommandInterpreterProxy = (AppLauncher) t;
                // When the predicate reports the shortcut modifier together with Shift, only Z is
                // mapped, to REDO. Any other key yields null.
                if (((Boolean) keyCommandInterpreterProxy.apply(new KeyEventBox(keyEvent))).booleanValue() && keyEvent.isShiftPressed()) {
                    return KeyCode.matches(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), KeyCodes.Z) ? EditCommand.REDO : null;
                } else if (((Boolean) keyCommandInterpreterProxy.apply(new KeyEventBox(keyEvent))).booleanValue()) {
                    long keyCode = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    // Both C and Insert map to COPY, and both Y and shortcut+Shift+Z redo.
                    // Unmatched keys return null.
                    return KeyCode.matches(keyCode, KeyCodes.C) ? EditCommand.COPY : (KeyCode.matches(keyCode, KeyCodes.INSERT) ? EditCommand.COPY : (KeyCode.matches(keyCode, KeyCodes.V) ? EditCommand.PASTE : (KeyCode.matches(keyCode, KeyCodes.X) ? EditCommand.CUT : (KeyCode.matches(keyCode, KeyCodes.A) ? EditCommand.SELECT_ALL : (KeyCode.matches(keyCode, KeyCodes.Y) ? EditCommand.REDO : (KeyCode.matches(keyCode, KeyCodes.Z) ? EditCommand.UNDO : null))))));
                } else {
                    // Ctrl held without the predicate matching returns null, so Ctrl combinations
                    // never reach the plain navigation table below.
                    if (keyEvent.isCtrlPressed()) {
                        return null;
                    }
                    if (keyEvent.isShiftPressed()) {
                        long keyCode2 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        // Shift with navigation keys extends the selection, and Shift+Insert
                        // pastes.
                        return KeyCode.matches(keyCode2, KeyCodes.LEFT) ? EditCommand.SELECT_LEFT_CHAR : (KeyCode.matches(keyCode2, KeyCodes.RIGHT) ? EditCommand.SELECT_RIGHT_CHAR : (KeyCode.matches(keyCode2, KeyCodes.UP) ? EditCommand.SELECT_UP : (KeyCode.matches(keyCode2, KeyCodes.DOWN) ? EditCommand.SELECT_DOWN : (KeyCode.matches(keyCode2, KeyCodes.PAGE_UP) ? EditCommand.SELECT_PAGE_UP : (KeyCode.matches(keyCode2, KeyCodes.PAGE_DOWN) ? EditCommand.SELECT_PAGE_DOWN : (KeyCode.matches(keyCode2, KeyCodes.HOME) ? EditCommand.SELECT_LINE_START : (KeyCode.matches(keyCode2, KeyCodes.END) ? EditCommand.SELECT_LINE_END : (KeyCode.matches(keyCode2, KeyCodes.INSERT) ? EditCommand.PASTE : null))))))));
                    }
                    long keyCode3 = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    // Keys with no modifier map to caret movement, editing and clipboard commands.
                    // Unknown keys return null.
                    return KeyCode.matches(keyCode3, KeyCodes.LEFT) ? EditCommand.LEFT_CHAR : (KeyCode.matches(keyCode3, KeyCodes.RIGHT) ? EditCommand.RIGHT_CHAR : (KeyCode.matches(keyCode3, KeyCodes.UP) ? EditCommand.UP : (KeyCode.matches(keyCode3, KeyCodes.DOWN) ? EditCommand.DOWN : (KeyCode.matches(keyCode3, KeyCodes.PAGE_UP) ? EditCommand.PAGE_UP : (KeyCode.matches(keyCode3, KeyCodes.PAGE_DOWN) ? EditCommand.PAGE_DOWN : (KeyCode.matches(keyCode3, KeyCodes.HOME) ? EditCommand.LINE_START : (KeyCode.matches(keyCode3, KeyCodes.END) ? EditCommand.LINE_END : (KeyCode.matches(keyCode3, KeyCodes.ENTER) ? EditCommand.NEW_LINE : (KeyCode.matches(keyCode3, KeyCodes.BACKSPACE) ? EditCommand.DELETE_PREV_CHAR : (KeyCode.matches(keyCode3, KeyCodes.DELETE) ? EditCommand.DELETE_NEXT_CHAR : (KeyCode.matches(keyCode3, KeyCodes.PASTE) ? EditCommand.PASTE : (KeyCode.matches(keyCode3, KeyCodes.CUT) ? EditCommand.CUT : (KeyCode.matches(keyCode3, KeyCodes.COPY) ? EditCommand.COPY : (KeyCode.matches(keyCode3, KeyCodes.TAB) ? EditCommand.TAB : null))))))))))))));
                }
        }
    }

    /**
     * Builds one SpringFloatAnimation per component of vector, each sharing first and second with
     * its own component as the third argument. getItem then picks one by index.
     */
    public ActionDispatcher(float first, float second, AnimVector vector) {
        this.kind = 0;
        // The span is half-open. For example, a vector of size 3 gives indices 0, 1 and 2.
        IntSpan range = RangeUtils.until(0, vector.size());
        // collectionSizeOrDefault sizes the list to the span's length when known, otherwise 10.
        List<SpringFloatAnimation> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntSpanIterator it = range.iterator();
        while (it.hasNext) {
            int index = it.nextInt();
            list.add(new SpringFloatAnimation(first, second, vector.get(index)));
        }
        this.target = list;
    }

    /**
     * Kinds 0 to 2 call c(enabled) on the b field of the ar target, then call a method on its a
     * field: R2 with the wrapped context, u2 with the wrapped context, or e0. Any failure is
     * rethrown as zzdgu carrying the original cause.
     */
    @Override
    public void g(boolean enabled, Context context, Xj xj) throws zzdgu {
        Object t = target;
        switch (kind) {
            case 0: {
                ar adapterWrapper = (ar) t;
                try {
                    ((Hw) adapterWrapper.b).c(enabled);
                    Hw adapterHolder = (Hw) adapterWrapper.b;
                    Objects.requireNonNull(adapterHolder);
                    try {
                        adapterHolder.a.R2(new ObjectHolder(context));
                        return;
                    } catch (Throwable th) {
                        throw new zzffv(th);
                    }
                } catch (zzffv e) {
                    throw new zzdgu(e.getCause());
                }
            }
            case 1: {
                ar adapterWrapper = (ar) t;
                try {
                    ((Hw) adapterWrapper.b).c(enabled);
                    Hw adapterHolder = (Hw) adapterWrapper.b;
                    Objects.requireNonNull(adapterHolder);
                    try {
                        adapterHolder.a.u2(new ObjectHolder(context));
                        return;
                    } catch (Throwable th) {
                        throw new zzffv(th);
                    }
                } catch (zzffv e) {
                    throw new zzdgu(e.getCause());
                }
            }
            case 2: {
                ar adapterWrapper2 = (ar) t;
                try {
                    ((Hw) adapterWrapper2.b).c(enabled);
                    Hw adapterHolder = (Hw) adapterWrapper2.b;
                    Objects.requireNonNull(adapterHolder);
                    try {
                        adapterHolder.a.e0();
                        return;
                    } catch (Throwable th) {
                        throw new zzffv(th);
                    }
                } catch (zzffv e2) {
                    // Only this kind logs before rethrowing, so its failures are recorded even if
                    // the caller swallows zzdgu.
                    AdLog.log("Cannot show rewarded video.", e2);
                    throw new zzdgu(e2.getCause());
                }
            }
            default: {
                Ve interstitialAdObject = (Ve) t;
                try {
                    OverlayLauncher overlays = AdServices.instance.overlays;
                    // Passes the parcel held by the Ve target's P field to OverlayLauncher.show
                    // with the given context.
                    OverlayLauncher.show(context, (AdOverlayInfoParcel) interstitialAdObject.P.get(), true);
                } catch (Exception e) {
                    // Failure to show the overlay is ignored.
                }
                return;
            }
        }
    }
    /**
     * Kind 1 holds a single spring whose third argument is fixed at 0.01f, and getItem returns it
     * for any index.
     */
    public ActionDispatcher(float first, float second) {
        this.kind = 1;
        this.target = new SpringFloatAnimation(first, second, 0.01f);
    }

    /**
     * Kinds 1 and 2 ignore index and return the single stored animation. Kind 0 indexes the list,
     * so an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public FloatAnimation getItem(int index) {
        Object t = target;
        return kind == 2 ? (FloatAnimation) t : (FloatAnimation) (kind == 1 ? (SpringFloatAnimation) t : (kind == 0 ? (SpringFloatAnimation) ((List) t).get(index) : (FloatAnimation) t));
    }

    /**
     * Kind 0 refreshes a BillingManager's purchases and notifies its listener. Other kinds drive
     * the welcome screen.
     */
    public void onBillingSetupFinished(OverflowMode billingResult) {
        Object t = target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                Log.d("Bill", "onBillingSetupFinished" + billingResult);
                BillingManager billingManager = (BillingManager) t;
                // The purchase map is cleared before the query, so only entries from the new query
                // remain and none survive a reconnect.
                billingManager.purchaseMap.clear();
                if (billingManager.isBillingReady()) {
                    // The query parameters carry the value "subs", and results go to the manager's
                    // purchasesUpdatedListener.
                    StringCursor params = new StringCursor(4, 0);
                    params.value = "subs";
                    StringCursor query = new StringCursor(params);
                    BillingClient billingClient = billingManager.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    billingClient.queryPurchases(query, billingManager.purchasesUpdatedListener);
                }

                // The listener is told onReady even when billing is not ready and no query was
                // made.
                BillingCallback billingCallback = billingManager.listener;
                if (billingCallback != null) {
                    billingCallback.onReady();
                }

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Log.d("WelcomeActivity", "onBillingSetupFinished " + billingResult);
                // A response code of 0 takes the success path. Any other code skips billing and
                // goes straight to loading ad consent.
                if (billingResult.responseCode == 0) {
                    WelcomeActivity welcomeActivity = (WelcomeActivity) t;
                    BillingManager billingManager = welcomeActivity.premiumState;
                    Intrinsics.checkNotNull(billingManager);
                    // The activity becomes the manager's listener before the readiness check, so
                    // it also hears later onReady calls from kind 0.
                    billingManager.listener = welcomeActivity;

                    if (billingManager.isBillingReady()) {
                        welcomeActivity.onReady();
                    }
                } else {
                    WelcomeActivity.loadAdConsent((WelcomeActivity) t);
                }

                break;
            }
        }
    }


    /**
     * Handles a loaded list according to kind. Each branch first checks that its host screen is
     * still usable and returns silently if it is not.
     */
    public void onListLoaded(List list) {
        Object t = target;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "result");
                CallAlertActivity callAlertActivity = (CallAlertActivity) t;
                if (callAlertActivity.isFinishing()) {
                    return;
                } else {
                    callAlertActivity.dismissLoading();
                    // An empty category list triggers an ad request tagged "cat_list" with a
                    // loader bound to the activity. A non-empty one updates the categories
                    // directly.
                    if (list.isEmpty()) {
                        callAlertActivity.requestAd("cat_list", new AlertDataLoader(callAlertActivity, 0));
                    } else {
                        CallAlertActivity.updateCategories(callAlertActivity, list);
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "result");
                BackgroundListFragment backgroundListFragment = (BackgroundListFragment) t;
                if (!backgroundListFragment.isAdded()) {
                    return;
                } else {
                    backgroundListFragment.dismissLoading();
                    // The item list is replaced in place, so the adapter that holds the same
                    // ArrayList sees the new contents.
                    ArrayList items = backgroundListFragment.items;
                    items.clear();
                    items.addAll(list);
                    Intrinsics.checkNotNullParameter(items, "<this>");
                    // The list is reversed before the placeholder is inserted, so the placeholder
                    // stays first. For example, [a, b, c] with filterType 1 becomes [placeholder,
                    // c, b, a]. For other filter types it stays [c, b, a].
                    Collections.reverse(items);
                    int filterType = backgroundListFragment.filterType;
                    if (filterType == 1 || filterType == 2) {
                        items.add(0, new Bg(backgroundListFragment.filterType, ""));
                    }
                    ListBinding listBinding = (ListBinding) backgroundListFragment.binding;
                    if (listBinding != null) {
                        RecyclerView recyclerView = listBinding.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // A full data-set refresh is issued because the contents, order
                                // and length may all have changed.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    ListBinding listBinding2 = (ListBinding) backgroundListFragment.binding;
                    if (listBinding2 != null) {
                        ViewGroup viewGroup = listBinding2.recyclerView;
                        if (viewGroup != null) {
                            // The layout animation runs after the refresh, so the new items
                            // animate in.
                            viewGroup.startLayoutAnimation();
                        }
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "result");
                MangazingPage magazingPage = (MangazingPage) t;
                if (!magazingPage.isActive()) {
                    return;
                } else {
                    SearchViewHolder headerSearchBinding1 = (SearchViewHolder) magazingPage.binding;
                    // A null binding means the page's views are gone, so the result is dropped
                    // without filling data.
                    if (headerSearchBinding1 == null) {
                        return;
                    } else {
                        if (headerSearchBinding1.progressBar != null) {
                            ViewUtils2.hideView(headerSearchBinding1.progressBar);
                        }
                        MangazingPage.fillData(magazingPage, list);
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 3 treats success as a cue to load the keypad list and does not read the string. Other
     * kinds treat the string as a downloaded resource path for the detail screen.
     */
    public void onSuccess(String string) {
        Object t = target;
        switch (kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(string, "result");
                RgbKeypadActivity rgbKeypadActivity = (RgbKeypadActivity) t;
                if (rgbKeypadActivity.isFinishing()) {
                    return;
                } else {
                    rgbKeypadActivity.showLoading();
                    // Loading stays visible while an ad request tagged "keypad_list" runs with a
                    // KeypadListCallback for the same activity.
                    rgbKeypadActivity.requestAd("keypad_list", new KeypadListCallback(rgbKeypadActivity));
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(string, "result");
                Log.d("MagazingDetailActivity", "onSuccess: " + string);
                MagazingDetailActivity magazingDetailActivity = (MagazingDetailActivity) t;
                if (magazingDetailActivity.isFinishing()) {
                    return;
                } else {
                    ((MagazingDetailBinding) magazingDetailActivity.getBinding()).progressLayout.setVisibility(View.GONE);
                    ((MagazingDetailBinding) magazingDetailActivity.getBinding()).progressBar.setProgress(0);
                    Bg bg = magazingDetailActivity.bg;
                    if (bg != null) {
                        // A background of type 1 goes to CropActivity with the path under
                        // "arg_path" through the activity's launcher. Other types store the path
                        // as defaultText and apply it right away.
                        if (bg.getType() == 1) {
                            Intent intent = new Intent(magazingDetailActivity, CropActivity.class);
                            intent.putExtra("arg_path", string);
                            magazingDetailActivity.launcher.launch(intent);
                        } else {
                            magazingDetailActivity.defaultText = string;
                            magazingDetailActivity.onResourceReady(string);
                        }
                    }
                }
                break;
            }
        }
    }
}
