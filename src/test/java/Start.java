import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host of the program: Robolectric creates the manifest's Application, then this starts the launcher
 * activity (or -Dstart="<activity class> [key=value extra]..."), applies the steps of
 * -Dsteps="click:<id name or text>;type:<id name>=<text>;allow;back", and after each step prints the visible
 * views and the intents started, and writes target/start-<n>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // Frames run as the clock moves (idleFor), so a looping animation cannot keep the main thread busy.
        ShadowChoreographer.setPaused(true);
        // The device has a back camera with a flash (the flash screen closes without one).
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String[] start = System.getProperty("start", "").trim().split("\\s+");
        Intent intent;
        if (start[0].isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            intent = new Intent().setClassName(pkg, start[0]);
            for (int i = 1; i < start.length; i++) {
                String[] kv = start[i].split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        launch(intent);
        show(0, "start " + intent.getComponent().getClassName());
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 0;
        for (String step : steps) {
            if (step.trim().isEmpty() || stack.isEmpty()) continue;
            apply(step.trim());
            show(++n, step.trim());
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.peek().get().getWindow().getDecorView();
    }

    private void apply(String step) throws InterruptedException {
        Activity activity = stack.peek().get();
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else activity.onBackPressed();
        } else if (step.equals("allow")) {
            // The user allows what the activity asked the system for: its runtime permissions, the dialer
            // role, or drawing over other apps.
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            if (request != null && RoleManager.ACTION_REQUEST_ROLE.equals(request.intent.getAction())) {
                shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
                shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
            } else if (request != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(request.intent.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
                shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            }
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            ((TextView) find(root(), kv[0])).setText(kv[1]);
        } else if (step.startsWith("click:")) {
            View view = find(root(), step.substring(6));
            if (view == null) throw new IllegalArgumentException("No view " + step.substring(6));
            // A tap on a label reaches the clickable row or cell around it.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        }
        // Background loads started by the step (contacts, lists) post their results later: wait
        // until the main thread has had nothing to do for a second (five seconds at most).
        for (int quiet = 0, i = 0; quiet < 20 && i < 100; i++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private View find(View view, String key) {
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && key.equals(name(view))) return view;
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(int n, String step) throws Exception {
        System.out.println("== step " + n + ": " + step);
        Intent started;
        while (!stack.isEmpty() && (started = shadowOf(stack.peek().get()).getNextStartedActivity()) != null) {
            System.out.println("started: " + started + (started.getExtras() != null ? " extras " + started.getExtras() : ""));
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) System.out.println("  chooser of: " + inner + " " + inner.getData());
            ComponentName c = started.getComponent();
            if (c != null && c.getPackageName().equals(stack.peek().get().getPackageName())) launch(started);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().pause().stop().destroy();
        if (stack.isEmpty()) {
            System.out.println("(no activity left)");
            return;
        }
        System.out.println("activity: " + stack.peek().get().getClass().getName());
        View root = root();
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    private void print(View view, String indent) {
        if (!view.isShown()) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (view.getId() != View.NO_ID ? " #" + name(view) : "") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
