package com.rendanex.ui.magazing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telecom.TelecomManager;

import com.google.firebase.storage.e_2;
import com.rendanex.R;
import com.rendanex.model.Bg;
import com.rendanex.model.Config;
import com.rendanex.ui.splash.WelcomeActivity;
import com.rendanex.ui.style.BgLiveFragment;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.priroto.phone.activities.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.pages.MangazingPage;
import app.shader.ShaderView;
import databinding.MagazingDetailBinding;

/** A magazine item on the main screen opens its detail, which downloads it, plays it live and applies it. */
@RunWith(RobolectricTestRunner.class)
public class MagazingDetailActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMagazineItemOpensItsDetailPlaysTheShaderAndAppliesItToTheDialer() throws Exception {
        System.setProperty(e_2.ROOT_PROPERTY, store.getRoot().getPath());
        File bg = new File(store.getRoot(), "dialer_v2/bg");
        new File(bg, "magazing").mkdirs();
        new File(bg, "shader/files").mkdirs();
        Files.write(new File(bg, "magazing/SHADER_wave.jpg").toPath(), new byte[]{1});
        Files.write(new File(bg, "shader/files/wave.glsl").toPath(), "uniform float time;void main(){}".getBytes());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().viewPager.setCurrentItem(3, false);
        waitFor(() -> page(main) != null && page(main).items.size() == 1);
        String magazine = "gs://bucket.example/dialer_v2/bg/magazing";
        assertEquals(List.of(new Bg(Bg.TYPE_SHADER, magazine + "/SHADER_wave.jpg")), page(main).items);

        ((bindings.SearchViewHolder) page(main).binding).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent welcome = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detailIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(MagazingDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        MagazingDetailActivity detail = Robolectric.buildActivity(MagazingDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> detail.defaultText.length() > 0);
        String played = new File(detail.getDataDir(), "res/wave.glsl").getPath();
        assertEquals(played, detail.defaultText);
        BgLiveFragment live = (BgLiveFragment) detail.getSupportFragmentManager().findFragmentById(R.id.magazing_live);
        ShaderView shader = live.binding.container.findViewById(R.id.shader_view);
        assertTrue(shader.renderer.shaderSource.contains("uniform float time;void main(){}"));

        ((MagazingDetailBinding) detail.getBinding()).btnBack.performClick();
        Config config = Config.Companion.getConfig();
        assertEquals(played, config.getDialerBgPath());
        assertEquals("gs://bucket.example/dialer_v2/bg/shader/wave.jpg", config.getDialerBgThumb());
        assertEquals(Bg.TYPE_SHADER, config.getDialerBgType());
        assertTrue(detail.isFinishing());
    }

    private static MangazingPage page(MainActivity main) {
        Reference<?> ref = (Reference<?>) main.pagerAdapter.fragments.get(3);
        return ref == null ? null : (MangazingPage) ref.get();
    }
}
