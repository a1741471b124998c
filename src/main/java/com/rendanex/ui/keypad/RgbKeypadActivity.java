/*
 * Screen for picking an RGB keypad. setupContent builds a KeypadRenderer on the main looper and
 * shows the stored keypad. It lists the keypads from the cached keypad.json in a two-column grid,
 * and downloads a fresh copy from Firebase Storage when the cache is expired. selectKeypad keeps
 * exactly one list item selected and saves it, or clears storage for the "none" item. onPause and
 * onResume stop and restart the renderer's frame loop.
 */
package com.rendanex.ui.keypad;

import alert.ui.ItemAdapter;

import androidx.viewbinding.ViewBindings;
import app.ads.AdProvider;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityCallback;
import app.base.BaseActivity;
import base.TaskListener;

import com.rendanex.R;

import com.rendanex.ad.view.Banner;
import com.rendanex.model.Keypad;
import com.rendanex.ui.rgb.RGBKeyPadView;

import databinding.RgbKeypadBinding;

import app.rendanex.dispatch.ListenerDispatcher;

import app.ui.bridge.ActionDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import keypad.KeypadListCallback;

import com.orm.SugarRecord;

import app.recycler.ItemClickSupport;

import kotlin.jvm.internal.Intrinsics;

import rgbrender.KeypadRenderer;

import storage.DownloadFailureHandler;
import storage.DownloadSuccessHandler;
import app.download.ResourceLoader;

import icons.IconSet;


public final class RgbKeypadActivity extends BaseActivity<RgbKeypadBinding> {
    public static final int DEFAULT_KEYPAD_INDEX = 0;
    public ResourceLoader keypadStorage;
    public KeypadRenderer keypadRenderer;
    /**
     * Shared with the grid adapter, so changes to an item must be followed by notifyItemChanged at
     * its index.
     */
    public final ArrayList keypads = new ArrayList();
    /**
     * -1 means no pending selection; onAdsReady applies the index only when it is in range.
     */
    public int selectedIndex = -1;

    @Override
    public final boolean isAdEnabled() {
        AdProvider adManager = this.adManager;
        Intrinsics.checkNotNull(adManager);
        ActivityCallback callback = new ActivityCallback(this, 4);
        adManager.requestFullScreen(this, callback);
        return true;
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_rgb_keypad, null, false);
        // As in the flash screen, viewId names the first view that is missing when the lookup
        // chain breaks.
        int viewId = R.id.ad_banner;
        if (((Banner) ViewBindings.findChildViewById(view, R.id.ad_banner)) != null) {
            viewId = R.id.recycler_view;
            RecyclerView keypadList = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (keypadList != null) {
                viewId = R.id.rgb_keypad_view;
                RGBKeyPadView rgbRender = ViewBindings.findChildViewById(view, R.id.rgb_keypad_view);
                if (rgbRender != null) {
                    binding = new RgbKeypadBinding((LinearLayout) view, keypadList, rgbRender);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Initialize renderer with main looper handler and RGB view
        Handler mainHandler = new Handler(getMainLooper());
        RGBKeyPadView rgbRenderer = getBinding().rgbRender;
        Intrinsics.checkNotNullExpressionValue(rgbRenderer, "rgbRender");
        this.keypadRenderer = new KeypadRenderer(mainHandler, rgbRenderer);

        Keypad activeKeypadEntity = Keypad.Companion.getKeypad();
        // With no stored keypad the view is disabled, and selectKeypad enables it and starts the
        // renderer once a real keypad is chosen.
        if (activeKeypadEntity == null) {
            getBinding().rgbRender.setEnabled(false);
            getBinding().rgbRender.invalidate();
        } else {
            getBinding().rgbRender.setEnabled(true);
            KeypadRenderer renderer = this.keypadRenderer;
            Intrinsics.checkNotNull(renderer);
            renderer.setKeypad(activeKeypadEntity);
        }

        this.keypadStorage = new ResourceLoader(this);

        RecyclerView recycler = getBinding().keypadList;
        ArrayList updateSource = this.keypads;
        int value = 3;
        ItemAdapter keypadAdapter = new ItemAdapter(this, updateSource, value);
        recycler.setAdapter(keypadAdapter);

        recycler = getBinding().keypadList;
        recycler.setLayoutManager(new GridLayoutManager(this, 2));

        recycler = getBinding().keypadList;
        ItemClickSupport externalTarget = new ItemClickSupport(recycler);
        externalTarget.setOnItemClickListener(new ListenerDispatcher(4, this)::onSelected);

        // The cached list is shown straight away, before the expiry check decides whether to
        // download.
        loadLocalKeypads();

        ResourceLoader loader = this.keypadStorage;
        Intrinsics.checkNotNull(loader);
        loader = this.keypadStorage;
        Intrinsics.checkNotNull(loader);
        File cacheDir = loader.getCacheFolder();
        File cached = new File(cacheDir, "keypad.json");
        // An expired cache is overwritten by downloading the remote keypad.json to the same file.
        // The method returns early, leaving success and failure to the handlers built around cb,
        // so requestAd is not called on this path.
        if (loader.isExpired(cached)) {
            loader = this.keypadStorage;
            Intrinsics.checkNotNull(loader);
            ActionDispatcher cb = new ActionDispatcher(3, this);
            // Download the remote keypad list into the cache folder
            com.google.firebase.storage.i_2 reference = com.google.firebase.storage.e_2.a().e(loader.dialpadUrl + "/keypad.json");
            File folder = loader.getCacheFolder();
            File target = new File(folder, "keypad.json");
            com.google.firebase.storage.q_2 task = reference.a(target);
            DownloadSuccessHandler successHandler = new DownloadSuccessHandler(target, cb);
            TaskListener successListener = new TaskListener(8, successHandler);
            task.b.a(null, null, successListener);
            DownloadFailureHandler failureHandler = new DownloadFailureHandler(5, cb);
            task.c.a(null, null, failureHandler);
            return;
        }

        loadLocalKeypads();
        // With a fresh cache, the list is loaded again and the ad request gets the same
        // KeypadListCallback type.
        requestAd("keypad_list", new KeypadListCallback(this));
    }

    /** Shows the keypads of the cached list at once, on the main thread. */
    public final void loadLocalKeypads() {
        KeypadListCallback task = new KeypadListCallback(this);
        task.onPostExecute(task.doInBackground("keypad_list"));
    }

    @Override
    public final void onAdsReady() {
        // Example: selectedIndex 1 with three keypads selects item 1; -1, or 5 with three keypads,
        // does nothing.
        int selectedCount = selectedIndex;

        if (selectedCount >= 0) {
            ArrayList keypadList = this.keypads;
            if (selectedCount < keypadList.size()) {

                int indexedSelection = selectedIndex;
                selectKeypad(indexedSelection);
            }
        }
    }

    public final void selectKeypad(int index) {
        ArrayList keypadList = this.keypads;
        // index must be within keypads, otherwise get throws before anything changes.
        Keypad target = (Keypad) keypadList.get(index);

        // Clear previous selection
        Iterator iterator = keypadList.iterator();
        int indexIterator = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = indexIterator + 1;
            // The counter can only go negative by wrapping past Integer.MAX_VALUE, and then it
            // throws.
            if (indexIterator < 0) {
                IconSet.throwIndexOverflow();
                throw null;
            }
            Keypad option = (Keypad) item;
            // Only items that were selected are reset and redrawn, so unchanged rows are not
            // rebound.
            if (indexIterator != index && option.isSelected()) {
                option.setSelected(false);
                RecyclerView.Adapter adapter = getBinding().keypadList.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(indexIterator);
                }
            }
            indexIterator = idx;
        }

        // Apply new selection
        Keypad selected = target;
        // Selecting the item that is already selected changes nothing further, so it is not saved
        // again.
        if (!target.isSelected()) {
            selected.setSelected(true);
            RecyclerView.Adapter adapter = getBinding().keypadList.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }

            // The "none" item disables the RGB view and deletes every stored Keypad row, so no
            // keypad stays saved.
            if (selected.isNone()) {
                getBinding().rgbRender.setEnabled(false);
                SugarRecord.deleteAll(Keypad.class);
            } else {
                // The keypad is saved before it is handed to the renderer.
                selected.save();

                KeypadRenderer renderer = this.keypadRenderer;
                if (renderer != null) {
                    renderer.setKeypad(selected);
                }

                // The renderer is started only when the view was disabled, that is after "none" or
                // when no keypad was stored, so a running loop is not started twice.
                if (!getBinding().rgbRender.isEnabled()) {
                    getBinding().rgbRender.setEnabled(true);
                    KeypadRenderer renderer1 = this.keypadRenderer;
                    if (renderer1 != null) {
                        renderer1.start();
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        KeypadRenderer renderer = this.keypadRenderer;
        // Clearing running and removing the pending frame runnable stops the loop, so no frames
        // are drawn while paused.
        if (renderer != null && renderer.running) {
            renderer.running = false;
            Handler handler = renderer.handler;
            Runnable runnable = renderer.frameRunnable;
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeypadRenderer renderer = this.keypadRenderer;
        if (renderer != null) {
            // Restarts the frame loop on every resume; the null check covers the time before
            // setupContent has created the renderer.
            renderer.start();
        }
    }
}
