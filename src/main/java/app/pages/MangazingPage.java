/*
 * Tab page showing a three-column grid of items above a native banner, with a retry button and a
 * progress bar. On view creation it wires the grid and click handlers. If the cached magazing.json
 * has expired, it starts a Firebase Storage task for cacheHelper's magazineUrl; otherwise it makes
 * a DeviceInfo request. Results come back through dispatcher objects bound to this page. fillData
 * swaps in a new item list, and selecting the tab may request an ad.
 */
package app.pages;

import androidx.viewbinding.ViewBindings;
import device.DeviceInfo;
import app.recycler.ItemClickSupport;
import bindings.SearchViewHolder;
import kotlin.jvm.internal.Intrinsics;
import requests.RequestDispatcher;
import viewext.ViewUtils2;
import alert.ui.ItemAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdProvider;
import app.base.AdCallback;
import app.base.GridSpacingDecoration;
import app.base.ResultForwarder;
import app.download.ErrorForwarder;
import app.download.MagazineListLoader;
import app.download.ResourceLoader;
import hosts.FragmentHost;
import app.rendanex.dispatch.ListenerDispatcher;
import app.ui.bridge.ActionDispatcher;
import app.manager.AdManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.priroto.commons.views.MyGridLayoutManager;
import org.priroto.phone.R;
import org.priroto.phone.view.MaterialNativeBanner;
import ui.listener.ClickDispatcher;
import tasks.StorageTask;
import tasks.TaskExecutors;

public final class MangazingPage extends TabContent<SearchViewHolder> {

    /**
     * The same list object is passed to the ItemAdapter in onViewCreated and is refilled in place
     * by fillData.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Millisecond time compared with System.currentTimeMillis; 0 makes checkAndReloadAd request an
     * ad.
     */
    public long lastAdLoadTime;
    /**
     * Set in onViewCreated; while it is null the load step there is skipped.
     */
    public ResourceLoader cacheHelper;

    public static final void fillData(MangazingPage page, List list) {
        // Throws NullPointerException for a null page before any state changes.
        page.getClass();
        Log.d("MangazingPage", "fillData" + list.size());
        page.items.clear();
        page.items.addAll(list);
        // The binding is dereferenced without a null check, so fillData needs createView to have
        // run. A missing adapter only skips the notify; the layout animation still starts.
        ItemAdapter adapter = (ItemAdapter) ((SearchViewHolder) page.binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((SearchViewHolder) page.binding).recyclerView.startLayoutAnimation();
    }

    @Override
    public final void onSelect() {
        // Base selection handling runs first, then the ad check.
        super.onSelect();
        Log.d("MangazingPage", "onSelect");
        checkAndReloadAd();
    }

    @Override
    public final FragmentHost getFragmentHost() {
        return null;
    }

    @Override
    public final void createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater parameter is only null-checked; the page's own getLayoutInflater does the
        // inflating.
        View rootView = this.getLayoutInflater().inflate(R.layout.mangazing_list, container, false);
        // resId follows each lookup, so the exception below names the first required child that is
        // absent; a missing pb_loading, for example, reports that id's resource name.
        int resId = R.id.big_banner;
        MaterialNativeBanner banner = ViewBindings.findChildViewById(rootView, R.id.big_banner);
        if (banner != null) {
            resId = R.id.btn_retry;
            Button retryButton = ViewBindings.findChildViewById(rootView, R.id.btn_retry);
            if (retryButton != null) {
                resId = R.id.pb_loading;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
                if (progressBar != null) {
                    resId = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        this.binding = new SearchViewHolder((ConstraintLayout) rootView, banner, retryButton, progressBar, recyclerView);
                        return;
                    }
                }
            }
        }
        String str = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((SearchViewHolder) this.binding).banner.setAdEnabled(false);
        cacheHelper = new ResourceLoader(requireContext());
        ((SearchViewHolder) this.binding).recyclerView.setAdapter(new ItemAdapter(requireContext(), items, 4));
        requireContext();
        ((SearchViewHolder) this.binding).recyclerView.setLayoutManager(new MyGridLayoutManager(3));
        ((SearchViewHolder) this.binding).recyclerView.addItemDecoration(new GridSpacingDecoration(16, 3));
        // Item clicks reach this page through ListenerDispatcher.onSelected, and retry-button
        // clicks through a ClickDispatcher bound to this page.
        new ItemClickSupport(((SearchViewHolder) this.binding).recyclerView).setOnItemClickListener(new ListenerDispatcher(7, this)::onSelected);
        ((SearchViewHolder) this.binding).button.setOnClickListener(new ClickDispatcher(28, this));
        ResourceLoader cacheHelper = this.cacheHelper;
        // The field was just assigned from a constructor, so this branch runs whenever
        // onViewCreated gets this far.
        if (cacheHelper != null) {
            Intrinsics.checkNotNull(cacheHelper);
            // An expired file leads to a fresh download; a current one leads to the DeviceInfo
            // request instead.
            if (cacheHelper.isExpired(new File(cacheHelper.getCacheFolder(), "magazing.json"))) {
                SearchViewHolder viewBinding = (SearchViewHolder) this.binding;
                if (viewBinding != null) {
                    ProgressBar progressBar = viewBinding.progressBar;
                    if (progressBar != null) {
                        ViewUtils2.hideView(progressBar);
                    }
                }
                ResourceLoader cacheHelper2 = this.cacheHelper;
                Intrinsics.checkNotNull(cacheHelper2);
                ActionDispatcher dispatcher = new ActionDispatcher(5, this);
                StorageTask task = com.google.firebase.storage.e_2.a().e(cacheHelper2.magazineUrl).c();
                MagazineListLoader loader = new MagazineListLoader(cacheHelper2, dispatcher);
                ResultForwarder forwarder = new ResultForwarder(9, loader);
                // Success arrives on TaskExecutors.MAIN_EXECUTOR and goes through the forwarder
                // into a MagazineListLoader holding cacheHelper and the dispatcher. Failure is
                // registered without an executor and goes to the same dispatcher through
                // ErrorForwarder.
                task.addOnSuccessListener(TaskExecutors.MAIN_EXECUTOR, forwarder);
                task.addOnFailureListener(new ErrorForwarder(6, dispatcher));
            } else {
                DeviceInfo.requestInfo(new RequestDispatcher(2, this));
            }
        }
    }

    public final void checkAndReloadAd() {
        Log.d("MangazingPage", "checkAndReloadAd");
        long now = System.currentTimeMillis();
        // Loads when no time is recorded or the last one is over 3,600,000 ms old: 59 minutes
        // after a load nothing happens, 61 minutes after, loadAd runs. AdManager.provider must be
        // set, or checkNotNull throws.
        if (this.lastAdLoadTime == 0 || now - this.lastAdLoadTime > 3600 * 1000) {
            AdProvider provider = AdManager.provider;
            Intrinsics.checkNotNull(provider);
            provider.loadAd(2, new AdCallback(4, this));
        }
    }
}
