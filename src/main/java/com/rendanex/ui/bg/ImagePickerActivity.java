/*
 * Extends the shared media picker so that it shows an ad banner and returns the picked item. The
 * banner's ads are switched on or off from the ad provider's enabled flag, and the banner is
 * destroyed with the activity. A selected item's URI is sent back as a string under
 * "arg_media_uri", the key BackgroundListActivity reads.
 */
package com.rendanex.ui.bg;

import media.MediaItem;

import app.widget.AdBannerView;
import com.rendanex.R;

import gallery.MediaPickerActivity;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdProvider;

import app.manager.AdManager;

public class ImagePickerActivity extends MediaPickerActivity {
    public AdBannerView pickerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdBannerView view = (AdBannerView) this.findViewById(R.id.banner);
        this.pickerView = view;
        // The layout may have no banner, so the ad setup and the destroy call both check for null.
        if (view != null) {
            AdProvider manager = AdManager.provider;
            view.setAdEnabled(manager.enabled);
        }
    }

    @Override
    public final void onDestroy() {
        AdBannerView view = this.pickerView;
        if (view != null) {
            view.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onMediaSelected(MediaItem item, int position) {
        // Only an item with a non-null uri finishes the picker; otherwise the picker stays open.
        // Result code -1 is Activity.RESULT_OK.
        if ((item != null ? item.uri : null) != null) {
            Intent data = new Intent();
            data.putExtra("arg_media_uri", item.uri.toString());
            this.setResult(-1, data);
            this.finish();
        }
    }
}
