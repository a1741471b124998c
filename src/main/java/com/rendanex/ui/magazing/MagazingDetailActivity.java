/*
 * Shows one background item full screen. It reads a Bg from the launching intent, derives a type
 * and folder from the file name of its thumbnail, and rebuilds the Bg from those values. It then
 * sizes the preview frame to the screen's width/height ratio, loads the thumbnail with Glide, may
 * start ad loading, and asks the ResourceLoader to download the rebuilt background while a
 * progress bar is shown. onResourceReady hides the thumbnail and hands the type, the given string
 * and the thumbnail to the BgLiveFragment in the live container.
 */
package com.rendanex.ui.magazing;

import actions.ActionRunnable;

import androidx.viewbinding.ViewBindings;
import app.ads.AdProvider;

import app.base.AdCallback;
import app.base.BaseActivity;

import app.ui.bridge.ActionDispatcher;
import bridge.DisplaySize;

import app.rendanex.dispatch.ListenerDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.rendanex.R;

import databinding.MagazingDetailBinding;

import display.CallState;

import app.download.ResourceLoader;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import ui.listener.ClickDispatcher;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultLauncher;




import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.storage.e_2;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.model.Bg;
import com.rendanex.ui.style.BgLiveFragment;

public final class MagazingDetailActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * Created in setupContent, where it supplies the folder for the background's type and starts
     * the download; it is null before that.
     */
    public ResourceLoader presenter;
    /**
     * Starts as the parcel from the intent, then setupContent replaces it with a Bg built from the
     * derived type and folder path. The thumbnail load, the download and onResourceReady all read
     * the replaced one.
     */
    public Bg bg;
    public String defaultText = "";
    public final ActivityResultLauncher<Intent> launcher;

    static {
        STABLE = 0;
    }

    public MagazingDetailActivity() {
        // Registering in the constructor meets the AndroidX rule that result callbacks be
        // registered before the activity is started; registering later throws.
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.launcher = this.registerForActivityResult(contract, new ListenerDispatcher(28, this));
    }

    @Override
    public final void setupLayout() {
        // Builds the view binding by hand. id always holds the view being looked up, so when a
        // lookup returns null the exception names the first missing view. For example, if
        // item_thumb is absent, id is R.id.item_thumb and the message ends with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_magazing_detail, null, false);
        int id = R.id.magazing_back;
        AppCompatImageButton button = ViewBindings.findChildViewById(view, R.id.magazing_back);
        if (button != null) {
            id = R.id.magazing_progress;
            LinearLayout progressLayout = ViewBindings.findChildViewById(view, R.id.magazing_progress);
            if (progressLayout != null) {
                id = R.id.preview_live;
                RatioFrameLayout ratioLayout = ViewBindings.findChildViewById(view, R.id.preview_live);
                if (ratioLayout != null) {
                    id = R.id.magazing_live;
                    // The live fragment container must exist but is not kept in the binding;
                    // onResourceReady finds its fragment by this id.
                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.magazing_live) != null) {
                        id = R.id.item_thumb;
                        ImageView thumbView = ViewBindings.findChildViewById(view, R.id.item_thumb);
                        if (thumbView != null) {
                            id = R.id.native_banner;
                            NativeBanner banner = ViewBindings.findChildViewById(view, R.id.native_banner);
                            if (banner != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                                if (progressBar != null) {
                                    binding = new MagazingDetailBinding((RelativeLayout) view, button, progressLayout,
                                            ratioLayout, thumbView, banner, progressBar);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // A missing extra leaves bg null, so the activity shows a generic error and closes before
        // any view or loader is touched.
        this.bg = (Bg) androidx.core.content.IntentCompat.getParcelableExtra(this.getIntent(), "arg_bg", Bg.class);
        if (this.bg == null) {
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        final ResourceLoader loader = this.presenter = new ResourceLoader(this);
        final Bg bg = this.bg;
        Intrinsics.checkNotNull(bg);
        // The type comes from the last path segment of the thumbnail URI; the checkNotNull on that
        // segment throws if the URI has no path segment.
        final String lastPathSegment = Uri.parse(bg.getThumb()).getLastPathSegment();
        final Bg.Companion companion = Bg.Companion;
        Intrinsics.checkNotNull(lastPathSegment);
        final int bgType = companion.getBgType(lastPathSegment);
        // folder comes from the loader for this type, and typePrefix comes from the Bg companion;
        // the prefix is then removed from the file name.
        final String folder = loader.urlForType(bgType);
        final String typePrefix = companion.getTypePrefix(bgType);
        // Point the background at its file inside the folder for its type
        this.bg = new Bg(bgType, folder + "/" + StringsKt.replace(lastPathSegment, typePrefix, "", false));
        final DisplaySize displaySize = CallState.getDisplaySize(this);
        final MagazingDetailBinding detailBinding = (MagazingDetailBinding) this.getBinding();
        // The width is cast before dividing so the ratio keeps its fraction: 1080 by 2400 gives
        // 0.45. Integer division would give 0, which RatioFrameLayout treats as no ratio.
        final float ratio = (float) displaySize.width / displaySize.height;
        final RatioFrameLayout ratioLayout = detailBinding.ratioLayout;
        // Setting the field alone does not re-measure the frame; requestLayout makes it apply the
        // new ratio.
        ratioLayout.ratio = ratio;
        ratioLayout.requestLayout();
        ((MagazingDetailBinding) this.getBinding()).btnBack.setOnClickListener(new ClickDispatcher(15, this));
        final AdProvider adProvider = this.adManager;
        Intrinsics.checkNotNull(adProvider);
        // With ads enabled, a task is posted to run 3 seconds later on the main thread and an ad
        // is requested. Only the branch without ads makes the back button visible here.
        if (adProvider.enabled) {
            new Handler(this.getMainLooper()).postDelayed(new ActionRunnable(25, this), 3000L);
            final AdProvider adProvider2 = this.adManager;
            Intrinsics.checkNotNull(adProvider2);
            adProvider2.loadAd(2, new AdCallback(1, this));
        }
        else {
            ((MagazingDetailBinding) this.getBinding()).btnBack.setVisibility(View.VISIBLE);
        }
        final Bg bg1 = this.bg;
        if (bg1 != null) {
            // "gs:" thumbs are resolved as Firebase Storage references; any other thumb is loaded
            // from its string. Both branches use the same center-crop and placeholder.
            if (StringsKt.startsWith(bg1.getThumb(), "gs:", false)) {
                final RequestManager requestManager = Glide.with(this);
                final e_2 storage = e_2.a();
                final Bg bg2 = this.bg;
                Intrinsics.checkNotNull(bg2);
                requestManager.load(storage.e(bg2.getThumb()))
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.img_poster_placeholder).into(((MagazingDetailBinding) this.getBinding()).ivThumb);
            }
            else {
                final RequestManager requestManager = Glide.with(this);
                final Bg bg2 = this.bg;
                Intrinsics.checkNotNull(bg2);
                requestManager.load(bg2.getThumb())
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.img_poster_placeholder).into(((MagazingDetailBinding) this.getBinding()).ivThumb);
            }
        }
        // The bar starts at 2, so the progress row appears with a small non-zero value as the
        // download starts.
        this.showProgress(2);
        final ResourceLoader presenter2 = this.presenter;
        Intrinsics.checkNotNull(presenter2);
        final Bg bg3 = this.bg;
        Intrinsics.checkNotNull(bg3);
        // The download uses the rebuilt bg, so it follows the folder path derived above rather
        // than the intent's original thumbnail.
        presenter2.downloadBg(bg3, new ActionDispatcher(4, this));
    }

    /**
     * Hides the thumbnail placeholder and passes the Bg type, the given string and the Bg's
     * thumbnail to the live fragment. If bg is null it closes with an error, as setupContent does.
     * If the container holds no BgLiveFragment, only the thumbnail is hidden.
     */
    public final void onResourceReady(final String str) {
        if (this.bg == null) {
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        ((MagazingDetailBinding) this.getBinding()).ivThumb.setVisibility(View.GONE);
        final Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.magazing_live);
        if (fragment != null && fragment instanceof BgLiveFragment) {
            final BgLiveFragment bgLiveFragment = (BgLiveFragment) fragment;
            final Bg bg = this.bg;
            Intrinsics.checkNotNull(bg);
            final String thumb = bg.getThumb();
            final Bg bg2 = this.bg;
            Intrinsics.checkNotNull(bg2);
            bgLiveFragment.loadStyle(bg2.getType(), str, thumb);
        }
    }

    /**
     * Makes the progress row visible if needed, then sets the bar to n. The row is never hidden
     * here, and n is passed unchecked, so its meaning depends on the bar's maximum.
     */
    public final void showProgress(final int n) {
        if (((MagazingDetailBinding) this.getBinding()).progressLayout.getVisibility() != View.VISIBLE) {
            ((MagazingDetailBinding) this.getBinding()).progressLayout.setVisibility(View.VISIBLE);
        }
        ((MagazingDetailBinding) this.getBinding()).progressBar.setProgress(n);
    }
}
