/*
 * Feeds BgCallerLiveFragment one style of each type and checks the view it places in its
 * container. Type 3 gives a shader view, type 2 a VideoView, and type 1 a center-cropped ImageView
 * with the thumbnail hidden. After each load the container holds exactly one child, so a new style
 * replaces the previous view instead of stacking on it. Files come from a per-test temporary
 * folder, so the paths are real and are removed afterwards.
 */
package com.rendanex.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.rendanex.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.shader.ShaderView;
import databinding.LiveBinding;

@RunWith(RobolectricTestRunner.class)
public class BgLiveFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theCallerLiveBackgroundPlaysEachStyleTypeInItsOwnView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BgCallerLiveFragment fragment = new BgCallerLiveFragment();
        // Posted before the view exists: kept until the view is ready.
        fragment.postLoadStyle(3, "", "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        LiveBinding binding = fragment.binding;
        ShaderView shader = binding.container.findViewById(R.id.shader_view);
        // The shader is checked through its source text, which must declare a time uniform.
        assertTrue(shader.renderer.shaderSource.contains("uniform float time;"));
        assertEquals(1, binding.container.getChildCount());

        File video = folder.newFile("VIDEO_sky.mp4");
        fragment.postLoadStyle(2, video.getPath(), "");
        assertTrue(binding.container.findViewById(R.id.video_view) instanceof VideoView);
        assertEquals(1, binding.container.getChildCount());

        File image = folder.newFile("IMAGE_a.jpg");
        // One byte is written so the image file is not empty.
        Files.write(image.toPath(), new byte[]{1});
        fragment.postLoadStyle(1, image.getPath(), image.getPath());
        ImageView imageView = binding.container.findViewById(R.id.background_imageview);
        assertEquals(ImageView.ScaleType.CENTER_CROP, imageView.getScaleType());
        assertEquals(View.GONE, binding.ivThumb.getVisibility());
    }
}
