/*
 * Preview screen for the dialer theme, with a live background area, an embedded dialer fragment,
 * buttons for choosing a background or theme, and a seek bar for shader quality. The constructor
 * registers a result launcher, which onClick later uses to open the background list; the result
 * goes to a ListenerDispatcher. setupLayout applies the saved light or dark theme before inflating
 * and checks every required child view. setupContent attaches the click and seek listeners and
 * sets the seek bar from the stored quality. Of the playback callbacks, onSeekTo shows the quality
 * panel only at position 3, and two others just log.
 */
package com.rendanex.ui.dialer;

import androidx.viewbinding.ViewBindings;
import app.ui.PlaybackListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.rendanex.R;

import com.rendanex.model.Config;
import com.rendanex.ui.bg.BackgroundListActivity;

import app.ads.AdProvider;
import app.base.ActivityCallback;
import app.base.BaseActivity;
import app.fenrelin.ShaderQualityListener;


import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import binding.DialerPreviewBinding;

import app.rendanex.dispatch.ListenerDispatcher;

import dialer.preview.ThemeSwitchListener;

import theme.ThemeDialog;

public final class DialerPreviewActivity extends BaseActivity<DialerPreviewBinding> implements View.OnClickListener, PlaybackListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the STARTED state.
     */
    public final ActivityResultLauncher intentLauncher;

    @Override
    public final void onPause2() {
      Log.d("DialerPreviewActivity", "onLiveBgDestroy");
    }

    @Override
    public final void onSeekTo(int pos) {
      // Only position 3 shows the quality panel; every other value hides it and frees its space.
      if (pos == 3) {
        getBinding().container.setVisibility(View.VISIBLE);
      } else {
        getBinding().container.setVisibility(View.GONE);
      }

    }

    @Override
    public final void onPlay() {
      Log.d("DialerPreviewActivity", "onLiveBgInit");
    }

    public DialerPreviewActivity() {
       ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
       intentLauncher = registerForActivityResult(contract, new ListenerDispatcher(26, this));
    }

    @Override
    public final boolean isAdEnabled() {
        // Requests a full-screen ad and returns true only when the ad position check passes;
        // otherwise no ad is requested and false is returned.
        if (isAdPositionAfter()) {
            AdProvider adProvider = this.adManager;
            adProvider.requestFullScreen(this, new ActivityCallback(this, 2));
            return true;
        }
        return false;
    }

    @Override
    public final void setupLayout() {
        // The theme must be set before inflation so that the inflated views resolve its style
        // attributes; value 2 selects dark, and any other value selects light.
        setTheme(Config.Companion.getConfig().getTheme() == 2 ? R.style.Theme_DialColors_Preview_Dark : R.style.Theme_DialColors_Preview_Light);
        View root = getLayoutInflater().inflate(R.layout.activity_dialer_preview, null, false);
        // Tracks the id being checked, so the exception names the first view found missing.
        int i = R.id.preview_label;
        TextView label = ViewBindings.findChildViewById(root, R.id.preview_label);
        if (label != null) {
            i = R.id.btn_preview_background;
            TextView backgroundButton = ViewBindings.findChildViewById(root, R.id.btn_preview_background);
            if (backgroundButton != null) {
                i = R.id.btn_preview_theme;
                TextView themeButton = ViewBindings.findChildViewById(root, R.id.btn_preview_theme);
                if (themeButton != null) {
                    i = R.id.preview_quality;
                    RelativeLayout container = ViewBindings.findChildViewById(root, R.id.preview_quality);
                    if (container != null) {
                        i = R.id.preview_dialer;
                        FragmentContainerView dialer = ViewBindings.findChildViewById(root, R.id.preview_dialer);
                        if (dialer != null) {
                            i = R.id.preview_live;
                            FragmentContainerView contacts = ViewBindings.findChildViewById(root, R.id.preview_live);
                            if (contacts != null) {
                                i = R.id.preview_buttons;
                                HorizontalScrollView scrollView = ViewBindings.findChildViewById(root, R.id.preview_buttons);
                                if (scrollView != null) {
                                    i = R.id.preview_seek;
                                    SeekBar seekBar = ViewBindings.findChildViewById(root, R.id.preview_seek);
                                    if (seekBar != null) {
                                        i = R.id.tv_title;
                                        TextView titleView = ViewBindings.findChildViewById(root, R.id.tv_title);
                                        if (titleView != null) {
                                            // The binding keeps the root, both buttons, the
                                            // quality panel and the seek bar; the other views are
                                            // checked for presence only.
                                            binding = new DialerPreviewBinding((RelativeLayout) root, backgroundButton, themeButton, container, seekBar);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void setupContent() {
        // Both buttons share onClick, which tells them apart by view id.
        getBinding().firstButton.setOnClickListener(this);
        getBinding().secondButton.setOnClickListener(this);
        // The stored float is scaled to seek bar steps with truncation: the default 0.1 gives 1,
        // and 0.25 gives 2.
        int quality = (int) (((SharedPreferences) b_2.a().b).getFloat("shader.quality", 0.1f) * 10);
        getBinding().seekBar.setProgress(quality);
        getBinding().seekBar.setOnSeekBarChangeListener(new ShaderQualityListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored rather than dispatched.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_preview_background) {
            Intent backgroundIntent = new Intent(this, BackgroundListActivity.class);
            // Tells the background list it was opened from the dialer preview; its result returns
            // through intentLauncher.
            backgroundIntent.putExtra("arg_for_dialer", true);
            intentLauncher.launch(backgroundIntent);
        } else if (id == R.id.btn_preview_theme) {
            // The dialog starts from the currently saved theme, and the switch listener handles
            // the user's choice.
            new ThemeDialog(this, new ThemeSwitchListener(this), Config.Companion.getConfig().getTheme()).show();
        }
    }
}
