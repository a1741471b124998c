package app.fenrelin;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import app.base.BaseActivity;

import com.rendanex.R;
import com.rendanex.ui.caller.FenreLinActivity;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.style.BgCallerLiveFragment;
import com.rendanex.ui.style.BgLiveFragment;

/**
 * Saves only when the user releases the bar, not on each step. Mode 0 expects a
 * FenreLinActivity, any other mode a DialerPreviewActivity.
 */
public final class ShaderQualityListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity baseActivity;

    public ShaderQualityListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        if (this.mode == 0)
        {

            FenreLinActivity fenreLinActivity = (FenreLinActivity) this.baseActivity;
            // Progress is divided by 10, e.g. progress 7 stores 0.7f under shader.quality.
            float progress = ((float) fenreLinActivity.getBinding().shaderQualityBar.getProgress()) / 10.0f;
            ((SharedPreferences) android.support.v4.media.b_2.a().b).edit().putFloat("shader.quality", progress).apply();
            // The cast fails if liveContainer holds a BgLiveFragment that is not a
            // BgCallerLiveFragment.
            BgLiveFragment bgLiveFragment = (BgCallerLiveFragment) fenreLinActivity.getSupportFragmentManager().findFragmentById(R.id.liveContainer);
            // With no fragment in liveContainer the value is only saved, not applied.
            if (bgLiveFragment != null) {
                bgLiveFragment.updateShaderQuality(progress);
            }
            return;

        }
        DialerPreviewActivity dialerPreviewActivity = (DialerPreviewActivity) this.baseActivity;
        float progress2 = ((float) dialerPreviewActivity.getBinding().seekBar.getProgress()) / 10.0f;
        ((SharedPreferences) android.support.v4.media.b_2.a().b).edit().putFloat("shader.quality", progress2).apply();
        BgLiveFragment bgLiveFragment2 = (BgLiveFragment) dialerPreviewActivity.getSupportFragmentManager().findFragmentById(R.id.preview_live);
        if (bgLiveFragment2 != null) {
            bgLiveFragment2.updateShaderQuality(progress2);
        }

    }
}
