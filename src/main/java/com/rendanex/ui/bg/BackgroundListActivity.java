/*
 * Lets the user choose a call background from three tabs: image (1), video (2) and shader (any
 * other value, saved as 3). Each tab swaps or reloads a BackgroundListFragment, and the choice is
 * stored under "last.bg.tab" so the same tab reopens next time. Catalog items are downloaded
 * through ResourceLoader while a progress bar is shown. Picking the user's own media first settles
 * storage permission and then opens the picker with request code 10001 for video or 10002 for
 * images. onActivityResult checks a picked video's aspect ratio against the screen before
 * returning its path, and sends a picked image to CropActivity through cropLauncher.
 */
package com.rendanex.ui.bg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import app.ads.AdProvider;
import app.base.BaseActivity;
import app.base.DialogBuilder;
import alert.ui.ActivityLoadCallback;
import app.download.ResourceLoader;
import app.permission.CallRecordRequester;
import size.AspectRatio;

import com.bumptech.glide.RequestBuilder;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.R;
import com.rendanex.model.Bg;



import permission.PermissionRequesters;
import com.rendanex.R;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import display.CallState;

import databinding.BackgroundListBinding;

import mediatype.MediaType;

import app.util.CallUtils;

import ui.background.BackgroundActivityAction;
import ui.background.BackgroundPermissionAction;
import background.BackgroundItemListener;
import ui.background.BackgroundListFragment;
import background.ConfirmPathListener;
import ui.background.BackgroundImageTarget;
import ui.background.BackgroundResultCallback;

import prefsutil.PreferenceWriter;

import androidx.activity.result.ActivityResultLauncher;

import java.util.EnumSet;
import java.util.concurrent.Executor;

/**
 * Acts both as the click listener for the tabs and the contact button and as the item listener the
 * list fragment reports background picks to.
 */
public final class BackgroundListActivity extends BaseActivity implements BackgroundItemListener, View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set to 1 for images, 2 for video and 3 for shaders; it starts at 1 until setupContent reads
     * the saved tab.
     */
    public int filterType = 1;

    /**
     * Read from the "arg_contact_id" extra, with 0 when absent; the contact button is shown only
     * for a positive id.
     */
    public long contactId;

    /**
     * Created in setupContent and created again in onBackgroundItemClick if it is still null at
     * that point.
     */
    public ResourceLoader backgroundLoader;

    public CallRecordRequester permissionRequest;

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the activity reaches the started state.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    public final ActivityResultLauncher cropLauncher;

    public boolean isForDialer;

    /**
     * When non-null, onAdsReady repeats the item click for this background.
     */
    public Bg selectedBackground;

    /**
     * The two BackgroundResultCallback instances differ only by index: 0 serves the image picker
     * launcher and 1 serves the crop launcher.
     */
    public BackgroundListActivity() {
        ActivityResultContracts.StartActivityForResult imageContract = new ActivityResultContracts.StartActivityForResult();
        BackgroundResultCallback imagePickerCallback = new BackgroundResultCallback(this, 0);
        this.imagePickerLauncher = this.registerForActivityResult(imageContract, imagePickerCallback);
        ActivityResultContracts.StartActivityForResult cropContract = new ActivityResultContracts.StartActivityForResult();
        BackgroundResultCallback cropCallback = new BackgroundResultCallback(this, 1);
        this.cropLauncher = this.registerForActivityResult(cropContract, cropCallback);
    }

    // Opens the media picker for videos on the video tab, otherwise for images.
    public static final void launchMediaPicker(BackgroundListActivity activity) {
        Log.d("BackgroundListActivity", "storePermissionsReady: ");
        // The request code carries the media kind into onActivityResult, where 10001 takes the
        // video ratio check and any other code goes to cropping.
        if (activity.filterType == 2) {
            EnumSet<MediaType> videoTypes = EnumSet.of(MediaType.MPEG, MediaType.MP4, MediaType.QUICKTIME,
                    MediaType.THREEGPP, MediaType.THREEGPP2, MediaType.MKV, MediaType.WEBM, MediaType.TS,
                    MediaType.AVI);
            CallUtils.launchImagePicker(activity, 10001, videoTypes);
        } else {
            EnumSet<MediaType> imageTypes = EnumSet.of(MediaType.JPEG, MediaType.PNG, MediaType.GIF,
                    MediaType.BMP, MediaType.WEBP);
            CallUtils.launchImagePicker(activity, 10002, imageTypes);
        }
    }

    // Runs once storage access is settled: goes on to the media picker.
    public final void performAction() {
        launchMediaPicker(this);
    }

    @Override
    public final boolean isAdEnabled() {
        // Same pattern as the preview screen: a full-screen ad is requested only for the "after"
        // position, here with BackgroundPermissionAction index 0 as the follow-up.
        if (this.isAdPositionAfter()) {
            AdProvider manager = this.adManager;
            manager.requestFullScreen(this, new BackgroundPermissionAction(this, 0));
            return true;
        }
        return false;
    }

    @Override
    public final void setupLayout() {
        View v = this.getLayoutInflater().inflate(R.layout.activity_background_list, null, false);
        // i tracks the id being checked so the exception names the first missing view. The
        // tab_layout_hori, fragment_container and native_banner views are only required to exist.
        int i = R.id.contact_button;
        Button contactButton = ViewBindings.findChildViewById(v, R.id.contact_button);
        if (contactButton != null) {
            i = R.id.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(v, R.id.progress_layout);
            if (progressLayout != null) {
                i = R.id.tab_layout;
                LinearLayout tabLayout = ViewBindings.findChildViewById(v, R.id.tab_layout);
                if (tabLayout != null) {
                    i = R.id.tab_layout_hori;
                    if ((LinearLayout) ViewBindings.findChildViewById(v, R.id.tab_layout_hori) != null) {
                        i = R.id.fragment_container;
                        if ((FragmentContainerView) ViewBindings.findChildViewById(v, R.id.fragment_container) != null) {
                            i = R.id.native_banner;
                            if ((NativeBanner) ViewBindings.findChildViewById(v, R.id.native_banner) != null) {
                                i = R.id.progress_bar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(v, R.id.progress_bar);
                                if (progressBar != null) {
                                    i = R.id.tv_image;
                                    TextView tvImage = ViewBindings.findChildViewById(v, R.id.tv_image);
                                    if (tvImage != null) {
                                        i = R.id.tv_shader;
                                        TextView tvShader = ViewBindings.findChildViewById(v, R.id.tv_shader);
                                        if (tvShader != null) {
                                            i = R.id.tv_video;
                                            TextView tvVideo = ViewBindings.findChildViewById(v, R.id.tv_video);
                                            if (tvVideo != null) {
                                                this.binding = new BackgroundListBinding((RelativeLayout) v, contactButton,
                                                        progressLayout, tabLayout, progressBar, tvImage, tvShader, tvVideo);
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
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    @Override
    public final void setupContent() {
        Intent intent = this.getIntent();
        this.isForDialer = intent.getBooleanExtra("arg_for_dialer", false);
        Intent intent2 = this.getIntent();
        this.contactId = intent2.getLongExtra("arg_contact_id", 0L);

        // API 33 and later split storage access into per-media permissions, so images and video
        // are requested together. Older versions ask for READ_EXTERNAL_STORAGE, each branch with
        // its own pair of action indexes (0/1 or 2/3).
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            String[] permissions = {"android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"};
            this.permissionRequest = PermissionRequesters.create(this, permissions, null, new BackgroundActivityAction(this, 0), new BackgroundActivityAction(this, 1), 6);
        } else {
            String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            this.permissionRequest = PermissionRequesters.create(this, permissions, null, new BackgroundActivityAction(this, 2), new BackgroundActivityAction(this, 3), 6);
        }
        this.backgroundLoader = new ResourceLoader(this);
        BackgroundListBinding binding = (BackgroundListBinding) this.getBinding();
        binding.tvImage.setOnClickListener(this);
        BackgroundListBinding binding2 = (BackgroundListBinding) this.getBinding();
        binding2.tvShader.setOnClickListener(this);
        BackgroundListBinding binding3 = (BackgroundListBinding) this.getBinding();
        binding3.tvVideo.setOnClickListener(this);
        BackgroundListBinding binding4 = (BackgroundListBinding) this.getBinding();
        binding4.contactButton.setOnClickListener(this);
        BackgroundListBinding binding5 = (BackgroundListBinding) this.getBinding();
        // The contact button is visible only outside dialer mode and with a real contact. For
        // example, contactId 42 with isForDialer false shows it, while contactId 0 hides it.
        int visibility = this.isForDialer || this.contactId <= 0 ? View.GONE : View.VISIBLE;
        binding5.contactButton.setVisibility(visibility);
        SharedPreferences prefs = (SharedPreferences) b_2.a().b;
        // The saved tab defaults to 1 (images) when nothing has been stored yet.
        this.filterType = prefs.getInt("last.bg.tab", 1);
        this.showFilterFragment(this.filterType);
        int type = this.filterType;

        // Marks the tab matching the restored type. Any stored value other than 1 or 2, such as 3,
        // selects the shader tab.
        switch (type) {
            case 1: {
                View view = binding.tvImage;
                view.setSelected(true);
                break;
            }
            case 2: {
                View view = binding.tvVideo;
                view.setSelected(true);
                break;
            }
            default: {
                View view = binding.tvShader;
                view.setSelected(true);
            }
        }

    }


    @Override
    public final void onAdsReady() {
        // Repeats a pending background pick once ads are ready, so the click that waited on them
        // goes ahead.
        if (this.selectedBackground != null) {
            Bg bg = this.selectedBackground;
            this.onBackgroundItemClick(bg);
        }
    }

    /**
     * Builds a fresh list fragment that receives the filter type through "arg_filter_type". It
     * replaces whatever fragment occupies fragment_container, so only one list is shown at a time.
     */
    public final void showFilterFragment(int type) {
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = new BackgroundListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_filter_type", type);
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ImagePickerActivity sends its pick back as a string under "arg_media_uri"; cancelled
        // results, null data and results without that extra are ignored silently.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (!data.hasExtra("arg_media_uri")) return;

        String uriPath = data.getStringExtra("arg_media_uri");
        // The error toast appears only when the extra exists but holds null.
        if (uriPath == null) {
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Request code 10001 is the video picker; its result is returned directly instead of being
        // cropped.
        if (requestCode == 10001) {
            // Stops here if the activity is already finishing, so no dialog is shown on a closing
            // screen.
            if (isFinishing()) return;

            Log.d("BackgroundListActivity", ": " + uriPath);

            // Check screen and video ratio
            float videoRatio = 0f;
            Log.d("BackgroundListActivity", "checkVideoSize: " + uriPath);
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(this, Uri.parse(uriPath));

                String widthStr = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                // A missing width or height leaves the value null. A non-numeric value makes
                // parseInt throw, and the catch below then resets the ratio to 0.
                Integer width = widthStr != null ? Integer.valueOf(Integer.parseInt(widthStr)) : null;

                String heightStr = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                Integer height = heightStr != null ? Integer.valueOf(Integer.parseInt(heightStr)) : null;

                Log.d("BackgroundListActivity", "checkVideoSize: " + width + "/" + height);
                if (width != null && height != null) {
                    // The width is cast to float before dividing, so 1080 by 1920 gives 0.5625
                    // instead of integer 0.
                    videoRatio = (float) width / height;
                }
            } catch (Exception e) {
                Log.e("BackgroundListActivity", "checkVideoSize: err", e);
                // A ratio of 0 means unknown, and the check below accepts it without asking.
                videoRatio = 0f;
            } finally {
                // The retriever is released whether or not reading succeeded, and a failure during
                // release is ignored.
                try {
                    metadataRetriever.release();
                } catch (Exception ignored) {
                }
            }


            AspectRatio ratio = CallState.get(this);
            // The screen ratio comes from the same aspectX/aspectY pair CropActivity uses, for
            // example 9/16 = 0.5625.
            float scRatio = (float) ratio.aspectX / ratio.aspectY;

            Log.d("BackgroundListActivity", ": " + videoRatio + "/" + scRatio);

            // A video is accepted when its ratio is unknown or lies strictly within 0.15 of the
            // screen ratio. With a screen ratio of 0.5625, ratios from 0.4125 to 0.7125 pass,
            // while a 16:9 video at about 1.78 opens the dialog.
            if (videoRatio == 0f || (videoRatio > scRatio - 0.15f && videoRatio < scRatio + 0.15f)) {
                this.returnResult(uriPath);
            } else {
                // The dialog's positive button is labelled bg_pick_another and its negative button
                // bg_use_anyway; only the negative listener is given the picked path.
                DialogBuilder builder = new DialogBuilder(this);
                builder.setTitle(R.string.bg_video_ratio);
                app.base.ActivityCallback positiveClickListener = new app.base.ActivityCallback(this, 0);
                builder.setPositiveButton(R.string.bg_pick_another, positiveClickListener);
                ConfirmPathListener negativeClickListener = new ConfirmPathListener(this, uriPath, 0);
                builder.setNegativeButton(R.string.bg_use_anyway, negativeClickListener);

                builder.build().show();
            }
        } else {
            // Every other request code is treated as an image and cropped before use, with the
            // crop result handled by cropLauncher's callback.
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("arg_path", uriPath);
            cropLauncher.launch(intent);
        }
    }


    @Override
    public void onClick(View view) {
        if (view == null) return;


        // Clears selection on every child of the tab row, then selects the clicked view, so
        // exactly one tab looks active after a tab click.
        BackgroundListBinding binding = (BackgroundListBinding) this.getBinding();
        int childCount = binding.tabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = ((BackgroundListBinding) this.getBinding()).tabLayout.getChildAt(i);
            child.setSelected(false);
        }
        view.setSelected(true);

        int id = view.getId();

        // Each tab switches the list and also saves its type, which setupContent reads back on the
        // next launch.
        if (id == R.id.tv_image) {
            this.changeFilterType(1);
            PreferenceWriter.putInt((SharedPreferences) b_2.a().b, "last.bg.tab", 1);
        } else {
            if (id == R.id.tv_video) {
                this.changeFilterType(2);
                PreferenceWriter.putInt((SharedPreferences) b_2.a().b, "last.bg.tab", 2);
            } else {
                if (id == R.id.tv_shader) {
                    this.changeFilterType(3);
                    PreferenceWriter.putInt((SharedPreferences) b_2.a().b, "last.bg.tab", 3);
                } else {
                    if (id == R.id.contact_button) {
                        // Appends the contact id to the contacts content URI and has Glide load it
                        // as a Drawable into BackgroundImageTarget, which works with this
                        // activity.
                        Uri contentUri = ContactsContract.Contacts.CONTENT_URI;
                        long id2 = this.contactId;
                        Uri uri = Uri.withAppendedPath(contentUri, String.valueOf(id2));
                        RequestBuilder<Drawable> rm = com.bumptech.glide.Glide.with(this)
                                .as(Drawable.class)
                                .load(uri);
                        BackgroundImageTarget target = new BackgroundImageTarget(this);
                        rm.into(target);
                    }
                }
            }
        }
    }

    /**
     * Reuses the attached fragment when possible by changing its filterType and reloading. A new
     * fragment is committed only while the activity is resumed; otherwise only the field changes.
     */
    public final void changeFilterType(int type) {
        Log.d("BackgroundListActivity", "changeFilterType: " + type);
        this.filterType = type;

        FragmentManager manager = this.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.fragment_container);
        if (fragment != null && fragment.isAdded()) {
            BackgroundListFragment listFragment = (BackgroundListFragment) fragment;
            listFragment.filterType = type;
            listFragment.loadBackgrounds();
        } else if (this.resumed) {
            this.showFilterFragment(type);
        }
    }

    @Override
    public final void onBackgroundItemClick(Bg background) {
        Log.d("BackgroundListActivity", "onBackgroundItemClick: ");
        // The bar starts at 2 so some progress shows as soon as the download begins.
        this.showProgress(2);

        if (this.backgroundLoader == null) {
            this.backgroundLoader = new ResourceLoader(this);
        }
        ResourceLoader loader = this.backgroundLoader;

        ActivityLoadCallback callback = new ActivityLoadCallback(this, background, 1);
        // The download reports back through ActivityLoadCallback, which holds this activity, the
        // chosen background and index 1.
        loader.downloadBg(background, callback);
    }

    /**
     * Finishes with RESULT_OK, putting the path under "arg_result_path", an empty thumbnail and
     * background type 2. This is how an accepted video path is returned.
     */
    public final void returnResult(String path) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("arg_result_path", path);
        resultIntent.putExtra("arg_result_thumb", "");
        resultIntent.putExtra("arg_bg_type", 2);
        this.setResult(Activity.RESULT_OK, resultIntent);
        this.finish();
    }

    /**
     * Makes the progress layout visible on the first call and then only updates the bar value on
     * later calls.
     */
    public final void showProgress(int progress) {
        BackgroundListBinding binding = (BackgroundListBinding) this.getBinding();
        if (binding.progressLayout.getVisibility() != View.VISIBLE) {
            ((BackgroundListBinding) this.getBinding()).progressLayout.setVisibility(View.VISIBLE);
        }
        ((BackgroundListBinding) this.getBinding()).progressBar.setProgress(progress);
    }
}
