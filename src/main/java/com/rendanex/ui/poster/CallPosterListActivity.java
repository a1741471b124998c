/*
 * Lists call posters in a three-column grid and opens the tapped one in FenreLinActivity through a
 * result launcher. setupContent builds the adapter over the shared posters list and sizes its
 * items from the screen. It then loads contacts straight away when both contact permissions are
 * held, or asks for them through the requester. Contact loading goes through requestAd with a
 * loader bound to the current pageIndex, and selectedIndex records the last tapped position.
 */
package com.rendanex.ui.poster;

import androidx.viewbinding.ViewBindings;
import app.poster.ContactPosterLoader;
import com.rendanex.R;
import kotlin.Unit;
import app.poster.PosterAdapter;
import app.poster.PosterSpanSizeLookup;

import app.actions.ActionLambda;

import app.base.ActivityCallback;
import app.base.BaseActivity;

import app.permission.CallRecordRequester;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import permission.PermissionRequesters;

import app.ads.AdProvider;

import app.recycler.ItemClickSupport;

import permissions.PermissionChecker;

import display.CallState;

import app.contacts.ContactFetcher;

import androidx.activity.result.contract.ActivityResultContracts;
import app.rendanex.dispatch.ListenerDispatcher;

import databinding.PosterListBinding;


import androidx.activity.result.ActivityResultLauncher;


import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.caller.FenreLinActivity;

import java.util.ArrayList;

public final class CallPosterListActivity extends BaseActivity<PosterListBinding> {
    public static final int STABLE;
    public CallRecordRequester contactRequester;
    public PosterAdapter posterAdapter;
    public int pageIndex;
    /**
     * Set by openPoster to the tapped position, even when that position has no poster.
     */
    public int selectedIndex;
    public final ContactFetcher contactFetcher = new ContactFetcher(this);
    /**
     * Shared by reference with the adapter, so the items held here are the ones the adapter shows.
     */
    public final ArrayList posters = new ArrayList<>();
    public final ActivityResultLauncher<Intent> launcher;

    static {
        STABLE = 0;
    }

    public CallPosterListActivity() {
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.launcher = this.registerForActivityResult(contract, new ListenerDispatcher(29, this));
    }

    @Override
    public final boolean isAdEnabled() {
        // Non-premium users get a full-screen ad request and a true result; premium users get
        // false and no request.
        if (!this.isPremium()) {
            final AdProvider adProvider = this.adManager;
            Intrinsics.checkNotNull(adProvider);
            adProvider.requestFullScreen(this, new ActivityCallback(this, 5));
            return true;
        }
        return false;
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_call_poster_list, null, false);
        int id = R.id.ad_banner;
        // The ad banner must exist but is not kept in the binding; id names the first missing view
        // in the exception.
        if ((NativeBanner) ViewBindings.findChildViewById(view, R.id.ad_banner) != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                binding = new PosterListBinding((LinearLayout) view, recyclerView);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // One of the requester's callbacks opens the app settings. The requester is created before
        // the permission check below, which uses it when either permission is missing.
        this.contactRequester = PermissionRequesters.create(this, new String[] { "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS" }, null,
                () -> { openAppSettings(); return Unit.INSTANCE; },
                new ActionLambda(11, this), 6);
        final ArrayList list = this.posters;
        Intrinsics.checkNotNullParameter(list, "list");
        final PosterAdapter posterAdapter = new PosterAdapter(this);
        posterAdapter.posters = list;
        final int width = CallState.getDisplaySize(this).width;
        // Three columns, each item keeps the screen's aspect ratio
        posterAdapter.itemHeight = (width - CallState.dpToPx(this, 22)) / 3 * CallState.getDisplaySize(this).height / width;
        Log.d("Adapter", ": " + (float) width / CallState.getDisplaySize(this).height);
        this.posterAdapter = posterAdapter;
        this.getBinding().recyclerView.setAdapter(this.posterAdapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Each row has three spans, and the lookup decides how many of them each item takes.
        layoutManager.setSpanSizeLookup(new PosterSpanSizeLookup(this));
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        final RecyclerView recyclerView = this.getBinding().recyclerView;
        new ItemClickSupport(recyclerView).setOnItemClickListener(new ListenerDispatcher(5, this)::onSelected);
        // Both permissions must be granted to load straight away; otherwise checkOrRequest runs
        // the requester's flow.
        if (PermissionChecker.hasPermissions(this, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")) {
            this.loadContacts();
        }
        else {
            final CallRecordRequester contactRequester = this.contactRequester;
            if (contactRequester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactRequester");
                throw null;
            }
            contactRequester.checkOrRequest();
        }
    }

    public final void loadContacts() {
        // The loader is bound to pageIndex as it is at this call, and the work goes to requestAd
        // under the "load_contact" tag.
        final int page = this.pageIndex;
        this.requestAd("load_contact", new ContactPosterLoader(this, page));
    }

    public final void openPoster(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // getOrNull returns null for an index outside the list, so an out-of-range tap launches
        // nothing. Otherwise the poster is sent as "arg_contact", and the result comes back to the
        // launcher's callback.
        final CallPoster callPoster = (CallPoster) CollectionsKt.getOrNull(this.posters, selectedIndex);
        if (callPoster != null) {
            final Intent intent = new Intent(this, FenreLinActivity.class);
            intent.putExtra("arg_contact", callPoster);
            this.launcher.launch(intent);
        }
    }
}
