/*
 * Shows a preview of an incoming-call screen for one contact poster passed in the launching
 * intent. The user can change its background, answer button, theme and shader quality before
 * applying. setupLayout inflates and checks the views and builds the binding that setupContent
 * needs. setupContent then reads the poster, wires the click and seek bar listeners, fills in the
 * caller name and adds the answer button fragment. Two result launchers created at construction
 * open the background and answer-button screens, and the shared poster field feeds the name
 * display, refreshBackground and the apply step.
 */
package com.rendanex.ui.caller;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import app.ads.AdProvider;

import answer.AnswerButtonHelper;

import app.answer.ui.AnswerButtonFragment;

import app.base.ActivityCallback;
import app.base.BaseActivity;
import app.base.DialogBuilder;

import app.fenrelin.CallerActivityHolder;
import app.fenrelin.CallerClickHandler;
import app.fenrelin.CallerResultHandler;
import app.fenrelin.ShaderQualityListener;
import app.fenrelin.ThemeChangeHandler;
import app.fenrelin.ThemeOptionsFragment;

import com.rendanex.R;
import com.rendanex.model.AnswerButton;
import com.rendanex.model.CallPoster;
import com.rendanex.model.Config;
import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.callui.aswer.AnswerButtonActivity;
import com.rendanex.ui.style.BgCallerLiveFragment;
import com.rendanex.ui.style.BgLiveFragment;

import kotlin.jvm.internal.Intrinsics;


import databinding.CallerActivityBinding;

import callscreen.DialpadListener;

import app.ui.PlaybackListener;

import theme.ThemeDialog;

/**
 * Besides the click handler, the class takes dialpad and playback callbacks: hasInput and
 * isCallEnabled return false, and the other dialpad methods are empty or only log.
 */
public final class FenreLinActivity extends BaseActivity<CallerActivityBinding> implements DialpadListener, PlaybackListener, View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    /**
     * Stays null until setupContent creates it with the argument 27.
     */
    public AnswerButtonHelper answerButtonHelper;
    public final ActivityResultLauncher<Intent> backgroundLauncher;
    public final ActivityResultLauncher<Intent> answerButtonLauncher;
    /**
     * Read from the intent in setupContent. If it is absent there the activity finishes, so the
     * checkNotNull calls elsewhere rely on setupContent having found it.
     */
    public CallPoster poster;
    /**
     * Starts true, so isAdEnabled skips the apply-changes dialog unless something sets this to
     * false.
     */
    public boolean saved = true;

    public FenreLinActivity() {
        super();
        // registerForActivityResult has to be called before the activity reaches the started
        // state, so both launchers are made in the constructor. The background handler gets 0 and
        // the answer-button handler gets 1.
        this.backgroundLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallerResultHandler(this, 0));
        this.answerButtonLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallerResultHandler(this, 1));
    }

    @Override
    public final boolean isAdEnabled() {
        Log.d("FenreLinActivity", "onBack: ");
        // Returns true when it handles the event itself. With unsaved changes it shows an
        // apply-changes dialog whose OK and Cancel buttons go to CallerClickHandler with 0 and 1.
        // Otherwise, when isAdPositionAfter holds, it requests a full-screen ad. In every other
        // case it returns false.
        if (!saved) {
            final DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(R.string.apply_changes);
            builder.cancelable = true;
            builder.canceledOnTouchOutside = false;
            builder.setPositiveButton(android.R.string.ok, new CallerClickHandler(this, 0));
            builder.setNegativeButton(android.R.string.cancel, new CallerClickHandler(this, 1));
            builder.build().show();
            return true;
        } else if (isAdPositionAfter()) {
            final AdProvider adManager = this.adManager;
            // The ad manager comes from the base class, and this throws if it is null on the ad
            // path.
            Intrinsics.checkNotNull(adManager);
            adManager.requestFullScreen(this, new ActivityCallback(this, 1));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setupLayout() {
        // The theme is set before inflation so that the inflated views resolve its attributes. A
        // config theme of 2 picks the dark preview style, and any other value picks the light one.
        this.setTheme(((Config.Companion.getConfig().getTheme() == 2) ? R.style.Theme_DialColors_Preview_Dark : R.style.Theme_DialColors_Preview_Light));
        // The layout is inflated with no parent, and its root is later cast to RelativeLayout for
        // the binding.
        final View view = this.getLayoutInflater().inflate(R.layout.activity_fenrelin, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.answerButton;
        final TextView answerButton = ViewBindings.findChildViewById(view, R.id.answerButton);
        if (answerButton != null) {
            id = R.id.background;
            final TextView background = ViewBindings.findChildViewById(view, R.id.background);
            if (background != null) {
                id = R.id.theme;
                final TextView theme = ViewBindings.findChildViewById(view, R.id.theme);
                if (theme != null) {
                    id = R.id.caller_buttons;
                    // Some views, like this one, are only checked for presence and are not kept in
                    // the binding, but every lookup must succeed for the binding to be built.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.caller_buttons) != null) {
                        id = R.id.preview_quality;
                        final RelativeLayout shaderQualityLayout = ViewBindings.findChildViewById(view, R.id.preview_quality);
                        if (shaderQualityLayout != null) {
                            id = R.id.answerContainer;
                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.answerContainer) != null) {
                                id = R.id.liveContainer;
                                if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.liveContainer) != null) {
                                    id = R.id.preview_buttons;
                                    if ((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.preview_buttons) != null) {
                                        id = R.id.preview_seek;
                                        final SeekBar shaderQualityBar = ViewBindings.findChildViewById(view, R.id.preview_seek);
                                        if (shaderQualityBar != null) {
                                            id = R.id.applyButton;
                                            final TextView applyButton = ViewBindings.findChildViewById(view, R.id.applyButton);
                                            if (applyButton != null) {
                                                id = R.id.caller_name;
                                                final TextView nameView = ViewBindings.findChildViewById(view, R.id.caller_name);
                                                if (nameView != null) {
                                                    id = R.id.alert_caller_number;
                                                    final TextView unknownView = ViewBindings.findChildViewById(view, R.id.alert_caller_number);
                                                    if (unknownView != null) {
                                                        id = R.id.tv_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                            this.binding = new CallerActivityBinding((RelativeLayout) view, answerButton, background,
                                                                    theme, shaderQualityLayout, shaderQualityBar, applyButton, nameView, unknownView);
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
                    }
                }
            }
        }
        // id holds the ID of the lookup that failed. For example, if the theme view is absent, id
        // was set to R.id.theme just before, so the exception names that resource.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Without a poster there is nothing to preview, so the activity finishes and returns
        // before wiring any views.
        this.poster = IntentCompat.getParcelableExtra(this.getIntent(), "arg_contact", CallPoster.class);
        if (this.poster == null) {
            this.finish();
            return;
        }
        this.answerButtonHelper = new AnswerButtonHelper(27);
        this.getBinding().background.setOnClickListener(this);
        this.getBinding().theme.setOnClickListener(this);
        this.getBinding().applyButton.setOnClickListener(this);
        this.getBinding().answerButton.setOnClickListener(this);
        final CallerActivityBinding binding = this.getBinding();
        // Stored shader quality is a fraction; the seek bar works in tenths
        final int max = (int)(((SharedPreferences) android.support.v4.media.b_2.a().b).getFloat("shader.quality", 0.1f) * 10.0f);
        final SeekBar shaderQualityBar = binding.shaderQualityBar;
        shaderQualityBar.setProgress(max);
        final CallerActivityBinding binding2 = this.getBinding();
        final ShaderQualityListener onSeekBarChangeListener = new ShaderQualityListener(this, 0);
        binding2.shaderQualityBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        final CallerActivityBinding binding3 = this.getBinding();
        Intrinsics.checkNotNull(this.poster);
        final CallerActivityBinding fenreLinBinding = binding3;
        final TextView nameView = fenreLinBinding.nameView;
        String name;
        // A poster with the unknown-contact ID shows the localized unknown-caller label instead of
        // its own name.
        if (this.poster.getContactId() == CallPoster.Companion.getUNKNOWN_ID()) {
            name = this.getString(R.string.caller_unknown);
        } else {
            final CallPoster poster = this.poster;
            Intrinsics.checkNotNull(poster);
            name = poster.getName();
        }
        nameView.setText((CharSequence)name);
        final CallerActivityBinding binding4 = this.getBinding();
        Intrinsics.checkNotNull(this.poster);
        // 0 is View.VISIBLE and 8 is View.GONE, so the number line appears only for the unknown
        // contact.
        binding4.unknownView.setVisibility((this.poster.getContactId() == CallPoster.Companion.getUNKNOWN_ID()) ? 0 : 8);
        Intrinsics.checkNotNull(this.answerButtonHelper);
        // The preview fragment is built from a default AnswerButton through a static factory, so
        // the helper instance above is only null-checked here.
        final AnswerButtonFragment fragment = AnswerButtonHelper.createFragment(new AnswerButton());
        // Adds the answer button preview to its container and commits the transaction
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added without a tag, and commit schedules the transaction rather than
        // running it at once.
        transaction.add(R.id.answerContainer, fragment, null);
        transaction.commit();
        // Loads the poster's background into the live fragment if one is already in its container.
        this.refreshBackground();
    }

    @Override
    public final void onAcceptCall() {
        Log.d("FenreLinActivity", "onAcceptCall");
    }

    @Override
    public final boolean hasInput() {
        return false;
    }

    public final void onDialpadClose() {
    }

    @Override
    public final void onDeleteClick() {
    }

    public final void onEndCall(final String s) {
        Log.d("FenreLinActivity", "onEndCall");
    }

    @Override
    public final boolean isCallEnabled() {
        return false;
    }

    @Override
    public final void onKeyDown(final char c) {
    }

    @Override
    public final void onKeyPressed(final char c, final View view) {
    }

    @Override
    public final void onLongPressed(final char c, final View view) {
    }

    @Override
    public final void onKeyReleased(final char c) {
    }

    @Override
    public final void onInputChanged(final String s) {
        Intrinsics.checkNotNullParameter(s, "text");
    }

    @Override
    public final void onPlay() {
        Log.d("FenreLinActivity", "onLiveBgInit");
    }

    @Override
    public final void onSeekTo(final int n) {
        // The shader quality controls are shown only when the value is 3. Any other value hides
        // them with GONE, which also frees their space in the layout.
        if (n == 3) {
            this.getBinding().shaderQualityLayout.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().shaderQualityLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause2() {
        Log.d("FenreLinActivity", "onLiveBgDestroy");
    }

    public final void refreshBackground() {
        // The fragment in liveContainer is cast to BgCallerLiveFragment. A null result means there
        // is no live preview to update, and the method does nothing.
        final BgLiveFragment bgLiveFragment = (BgCallerLiveFragment) this.getSupportFragmentManager().findFragmentById(R.id.liveContainer);
        if (bgLiveFragment != null) {
            final CallPoster poster = this.poster;
            Intrinsics.checkNotNull(poster);
            final String bgPath = poster.getBgPath();
            final CallPoster poster2 = this.poster;
            Intrinsics.checkNotNull(poster2);
            final String bgThumb = poster2.getBgThumb();
            final CallPoster poster3 = this.poster;
            Intrinsics.checkNotNull(poster3);
            // Passes the poster's current type, path and thumbnail so the preview shows the latest
            // selection, for example after a background result has changed the poster.
            bgLiveFragment.postLoadStyle(poster3.getBgType(), bgPath, bgThumb);
        }
    }

    @Override
    public void onClick(final View view) {
        // Clicks are routed by view ID, and a null view is ignored.
        if (view == null) {
            return;
        }
        final int id = view.getId();
        if (id == R.id.answerButton) {
            final Intent intent = new Intent(this, AnswerButtonActivity.class);
            this.answerButtonLauncher.launch(intent);
        } else if (id == R.id.applyButton) {
            final CallPoster poster = this.poster;
            Intrinsics.checkNotNull(poster);
            // A background of type 4 is applied at once: the poster is stored for the contact, the
            // activity returns result OK (-1) with arg_current set to true, and it finishes. Any
            // other type goes on to the options dialog below.
            if (poster.getBgType() == 4) {
                final CallPoster.Companion companion = CallPoster.Companion;
                final CallPoster poster2 = this.poster;
                Intrinsics.checkNotNull(poster2);
                final long contactId = poster2.getContactId();
                final CallPoster poster3 = this.poster;
                Intrinsics.checkNotNull(poster3);
                final String bgPath = poster3.getBgPath();
                final CallPoster poster4 = this.poster;
                Intrinsics.checkNotNull(poster4);
                final String bgThumb = poster4.getBgThumb();
                final CallPoster poster5 = this.poster;
                Intrinsics.checkNotNull(poster5);
                companion.applyPosterForContact(contactId, bgPath, bgThumb, poster5.getBgType());
                final Intent intent2 = new Intent();
                intent2.putExtra("arg_current", true);
                this.setResult(-1, intent2);
                this.finish();
                return;
            }
            final CallPoster poster6 = this.poster;
            Intrinsics.checkNotNull(poster6);
            // For the unknown contact the dialog's hidden flag is set. Its label uses the same
            // name rule as setupContent, and its choice goes to CallerActivityHolder.
            final boolean isUnknown = poster6.getContactId() == CallPoster.Companion.getUNKNOWN_ID();
            final CallPoster poster7 = this.poster;
            Intrinsics.checkNotNull(poster7);
            String name;
            if (poster7.getContactId() == CallPoster.Companion.getUNKNOWN_ID()) {
                name = this.getString(R.string.caller_unknown);
            } else {
                final CallPoster poster8 = this.poster;
                Intrinsics.checkNotNull(poster8);
                name = poster8.getName();
            }
            Intrinsics.checkNotNull(name);
            final CallerActivityHolder holder = new CallerActivityHolder(this);
            final ThemeOptionsFragment dialog = new ThemeOptionsFragment(this);
            dialog.hidden = isUnknown;
            dialog.label = name;
            dialog.listener = holder;
            dialog.show();
        } else if (id == R.id.background) {
            final Intent intent3 = new Intent(this, BackgroundListActivity.class);
            final CallPoster poster9 = this.poster;
            // A null poster sends 0 as the contact ID.
            intent3.putExtra("arg_contact_id", poster9 == null ? 0L : poster9.getContactId());
            this.backgroundLauncher.launch(intent3);
        } else if (id == R.id.theme) {
            // The theme dialog opens on the current config theme, and ThemeChangeHandler receives
            // the choice.
            new ThemeDialog(this, new ThemeChangeHandler(this), Config.Companion.getConfig().getTheme()).show();
        }
    }

    @Override
    public final void setAccessibilityText(final int n) {
    }

}
