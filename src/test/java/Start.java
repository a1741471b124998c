/*
 * Drives the app under Robolectric from system properties. It fills fake providers with contacts,
 * calls, blocked numbers and media, launches one activity, applies each step and prints the state
 * that follows. A stack of ActivityControllers stands in for the task: show launches each activity
 * the app started and pops finished ones, returning their result to the activity below when that
 * one asked for it. settle runs the paused main looper until it has been idle for a while; on the
 * way it delivers the app's broadcasts, turns placed calls into calls of the in-call service and
 * carries out the Telecom commands the service sent. Counters record how far each list has been
 * handled, so every broadcast, placed call and command is handled once.
 */
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.BlockedNumberContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import calls.TestCalls;
import com.rendanex.ui.bg.DeviceMedia;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.commons.activities.BlockedNumbersTestSupportKt;
import org.priroto.commons.activities.FakeBlockedNumberProvider;
import org.priroto.phone.activities.FakeDialerProvider;
import org.priroto.phone.services.CallService;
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
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host of the program: Robolectric creates the manifest's Application, then this starts the launcher
 * activity (or -Dstart="<activity class> [key=value extra]..."), applies the steps of
 * -Dsteps="click:<id name or text>;hold:<id name or text>;type:<id name or label>=<text>;allow;back;
 * ring:<number>;pick:<path>", and after each step prints the visible views, the Compose texts and
 * toggles, the intents started, the notifications, the latest toast, the torch, the windows over other
 * apps and the popup windows, and writes target/start-<n>.png.
 * The device holds -Dcontacts="Name=number[*],...", -Dcalls="number,...", -Dblocked="number,..."
 * and the images and videos of the folder -Dmedia.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The top of the deque is the activity in front. launch pushes onto it, and show pops finished
     * activities off it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request that started an activity for a result of the activity below it. */
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    /**
     * Requests for a result that were taken from the top activity's shadow but not matched yet.
     * The shadow hands each request out only once, so they are kept here for a later step.
     */
    private final List<ShadowActivity.IntentForResult> unanswered = new ArrayList<>();
    /** The phone, call log, contacts, SMS, microphone, camera and notifications permissions. */
    private static final String[] DIALER_PERMISSIONS = {"READ_PHONE_STATE", "READ_PHONE_NUMBERS", "CALL_PHONE", "ADD_VOICEMAIL",
            "USE_SIP", "ANSWER_PHONE_CALLS", "ACCEPT_HANDOVER", "READ_CALL_LOG", "WRITE_CALL_LOG", "PROCESS_OUTGOING_CALLS",
            "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS", "SEND_SMS", "RECEIVE_SMS", "READ_SMS", "RECEIVE_WAP_PUSH",
            "RECEIVE_MMS", "RECORD_AUDIO", "CAMERA", "POST_NOTIFICATIONS"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Notification views laid out by the last show. Click steps search them after the app's own
     * windows.
     */
    private final List<View> shade = new ArrayList<>();
    /**
     * Activities that settle brought back after a recreate. The next show prints them and clears
     * the list.
     */
    private final List<String> recreated = new ArrayList<>();
    private CallService callService;
    private TestCalls telecom;
    /**
     * callsHandled, commandsDone, commandsShown and broadcastsSent are the positions up to which
     * the outgoing calls, Telecom commands and broadcasts have been handled or printed. torchLit
     * counts how often the torch went on since the last show.
     */
    private int callsHandled, commandsDone, commandsShown, broadcastsSent, torchLit;
    /**
     * The toast printed last, so the same toast is not printed again at a later step.
     */
    private Toast toastShown;

    @Test
    public void run() throws Exception {
        // Frames run as the clock moves (idleFor), so a looping animation cannot keep the main thread busy.
        ShadowChoreographer.setPaused(true);
        // The device has a back camera with a flash (the flash screen closes without one).
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // FLASH_INFO_AVAILABLE marks camera "0" as having a flash. The torch is set and read
        // through that id.
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        app.getSystemService(CameraManager.class).setTorchMode("0", false);
        // Only switch-ons are counted, so show can report a torch that flashed and went off again
        // between two steps.
        app.getSystemService(CameraManager.class).registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                if (enabled) torchLit++;
            }
        }, null);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        device();
        String pkg = app.getPackageName();
        // start holds the activity class first, then key=value extras, split on whitespace. An
        // empty property gives one empty element, and that selects the launcher intent.
        String[] start = System.getProperty("start", "").trim().split("\\s+");
        Intent intent;
        if (start[0].isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            intent = new Intent().setClassName(pkg, start[0]);
            for (int i = 1; i < start.length; i++) {
                String[] kv = start[i].split("=", 2);
                // Every extra is a string. A key with no '=' gets an empty string, so "mode" and
                // "mode=" put the same extra.
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        launch(intent);
        // Settling before the first show lets the first screen's loads arrive before it is
        // printed.
        settle();
        show(0, "start " + intent.getComponent().getClassName());
        String[] steps = System.getProperty("steps", "").split(";");
        int n = 0;
        for (String step : steps) {
            // Once no activity is left, steps are skipped, except ring, which brings in an
            // incoming call with no activity in front.
            if (step.trim().isEmpty() || stack.isEmpty() && !step.trim().startsWith("ring:")) continue;
            apply(step.trim());
            // n counts only the steps applied, so a skipped step takes neither a number nor a
            // screenshot file.
            show(++n, step.trim());
        }
    }

    private static String[] list(String property) {
        String value = System.getProperty(property, "").trim();
        // Splits on commas and the spaces around them. An unset or blank property gives no entries
        // rather than one empty entry.
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    /** The phone's contacts, call log, blocked numbers and media, and Telecom's blocked-numbers screen. */
    private void device() {
        FakeDialerProvider.install();
        for (String contact : list("contacts")) {
            String[] kv = contact.split("=", 2);
            // A contact row holds an id (size + 1, so 1, 2, ...), the name, the number with its
            // stars removed, and a flag set by a trailing star: "Ann=555*" gives {1, Ann, 555,
            // true}. An entry without '=' fails on kv[1].
            FakeDialerProvider.phones.add(new Object[]{FakeDialerProvider.phones.size() + 1L, kv[0], kv[1].replace("*", ""), kv[1].endsWith("*")});
        }
        long date = System.currentTimeMillis();
        for (String number : list("calls")) {
            String name = null;
            // The last contact whose number matches exactly names the call. With no match the name
            // stays null.
            for (Object[] phone : FakeDialerProvider.phones) if (phone[2].equals(number)) name = (String) phone[1];
            // Each call is dated one hour before the one before it, and the first one hour before
            // now. So three calls fall at now minus 1 h, 2 h and 3 h.
            FakeDialerProvider.calls.add(new Object[]{number, name, date -= 3_600_000});
        }
        FakeBlockedNumberProvider blocked = Robolectric.setupContentProvider(FakeBlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
        for (String number : list("blocked")) {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
            blocked.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        }
        if (System.getProperty("media") != null) DeviceMedia.folder = new File(System.getProperty("media"));
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // The dialer and call-screening roles are available but not held until an allow step
        // grants one.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(app.getSystemService(TelecomManager.class)).setManageBlockNumbersIntent(new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS"));
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; an intent without one fails here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // This is called before the push, so takeRequest drains the requests of the activity still
        // on top, the one that started this one. The request is matched by identity, so only this
        // very Intent object counts.
        ShadowActivity.IntentForResult request = takeRequest(asked -> asked == intent);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        // This is remembered so that when the new activity finishes, show passes its result back
        // to the activity below.
        if (request != null) requests.put(stack.peek(), intent);
    }

    /** Takes the latest unanswered request for a result that matches. */
    private ShadowActivity.IntentForResult takeRequest(Predicate<Intent> match) {
        // Drains every new request of the top activity first, and only then searches.
        for (ShadowActivity.IntentForResult asked; !stack.isEmpty() && (asked = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) {
            unanswered.add(asked);
        }
        // The search runs from the newest request, so of two requests that match, the later one is
        // answered.
        for (int i = unanswered.size() - 1; i >= 0; i--) {
            if (match.test(unanswered.get(i).intent)) return unanswered.remove(i);
        }
        return null;
    }

    private View root() {
        // A dialog that is showing is the front window, so steps and printing go to it rather than
        // to its activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.peek().get().getWindow().getDecorView();
    }

    /** Windows that the app added over other apps (the floating call alert), or its popup windows (menus, drop-downs). */
    private List<View> windows(boolean popups) {
        List<View> views = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) shadowOf(app.getSystemService(WindowManager.class))).getViews()) {
            int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
            // Window types from FIRST_SUB_WINDOW to LAST_SUB_WINDOW (1000 to 1999) are sub-windows
            // such as popups. TYPE_APPLICATION_OVERLAY is a window drawn over other apps.
            if (popups ? type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    : type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) views.add(view);
        }
        return views;
    }

    private void apply(String step) throws Exception {
        // This is null when every activity has finished; run lets only ring steps reach this point
        // then.
        Activity activity = stack.isEmpty() ? null : stack.peek().get();
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes a back press before its activity does.
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else activity.onBackPressed();
        } else if (step.equals("allow")) {
            // The user allows what the activity asked the system for: its runtime permissions, a role, or
            // drawing over other apps.
            ShadowActivity shadow = shadowOf(activity);
            // Only these three kinds of system request are answered. Any other pending request
            // stays for a later pick or for launch.
            ShadowActivity.IntentForResult request = takeRequest(intent -> PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())
                    || RoleManager.ACTION_REQUEST_ROLE.equals(intent.getAction()) || Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction()));
            if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction())) {
                // The system's answer, through the result of its permission screen, so the activity can ask again.
                String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                // The permissions are granted before the result arrives, so the activity's result
                // callback finds them held.
                shadowOf(app).grantPermissions(names);
                // The results array is all zeros. PERMISSION_GRANTED is 0, so every permission
                // asked for reads as granted.
                shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
            } else if (request != null && RoleManager.ACTION_REQUEST_ROLE.equals(request.intent.getAction())) {
                String role = request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME);
                // Any role asked for becomes held. Only the dialer role also makes the app the
                // default dialer and grants its permissions and overlays.
                shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(role);
                if (RoleManager.ROLE_DIALER.equals(role)) {
                    shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
                    // What the permission controller gives the default phone app (its roles.xml) of what the manifest asks.
                    List<String> requested = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
                    // Only the permissions that the manifest requests are granted.
                    for (String permission : DIALER_PERMISSIONS) if (requested.contains("android.permission." + permission)) shadowOf(app).grantPermissions("android.permission." + permission);
                    ShadowSettings.setCanDrawOverlays(true);
                }
                shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
            } else if (request != null) {
                // Overlays are turned on, but the result is a cancel, so the app learns the
                // outcome only by checking whether it can draw overlays.
                ShadowSettings.setCanDrawOverlays(true);
                shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            }
        } else if (step.startsWith("ring:")) {
            // The number is the rest of the step: "ring:555" rings from 555.
            handOver(step.substring(5), Call.STATE_RINGING);
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            // A TextView found by the key is filled directly. Otherwise the key is taken as the
            // label of a Compose field, and the window is drawn first so that Compose has laid out
            // its current state.
            View view = find(root(), kv[0]);
            if (view instanceof TextView) ((TextView) view).setText(kv[1]);
            else BlockedNumbersTestSupportKt.typeInto(frame(root()), kv[1], kv[0]);
        } else if (step.startsWith("click:") || step.startsWith("hold:")) {
            // The key is everything after the first colon, so it may itself hold colons.
            String key = step.substring(step.indexOf(':') + 1);
            boolean hold = step.startsWith("hold:");
            // The windows from the top: popups, over other apps, the app's, the notifications.
            List<View> windows = windows(true);
            windows.addAll(windows(false));
            // The activity, or its showing dialog, is skipped when no activity is left, so a click
            // can still reach an overlay or a notification.
            if (activity != null) windows.add(root());
            windows.addAll(shade);
            View view = null;
            // The first window in this order that holds a match wins, so a popup covers a view of
            // the same name beneath it.
            for (int i = 0; i < windows.size() && view == null; i++) view = find(windows.get(i), key);
            if (view != null) {
                tap(view, hold);
            } else if (activity != null && BlockedNumbersTestSupportKt.texts(frame(root())).contains(key)) {
                BlockedNumbersTestSupportKt.click(root(), key, 0, hold);
            } else {
                throw new IllegalArgumentException("No view " + key);
            }
        } else if (step.startsWith("pick:")) {
            // The system's document picker returns the chosen file (a new empty one for a document to create).
            File file = new File(step.substring(5)).getAbsoluteFile();
            ShadowActivity.IntentForResult request = takeRequest(intent -> Intent.ACTION_GET_CONTENT.equals(intent.getAction())
                    || Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction()) || Intent.ACTION_CREATE_DOCUMENT.equals(intent.getAction()));
            if (request == null) throw new IllegalArgumentException("No document asked for");
            // For ACTION_CREATE_DOCUMENT an empty file is made at the path; an existing file there
            // is emptied.
            if (Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction())) new FileOutputStream(file).close();
            // The result goes to the activity on top now, with the file's URI as its data.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // Every step ends by settling, so the loads it started arrive before show prints.
        settle();
    }

    /**
     * A touch down and up on the view (held past the long-press timeout for a hold); a view that
     * takes no touch is clicked or long-clicked, or the clickable row around it.
     */
    private static void tap(View view, boolean hold) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates: a 100x40 view at (20, 300)
        // is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The touch is sent through the root, so the parents' touch handling sees it. A view with
        // no width, or a hierarchy that takes no ACTION_DOWN, falls back to the click calls below.
        if (view.getWidth() > 0 && view.getRootView().dispatchTouchEvent(down)) {
            // A hold lasts the long-press timeout plus 100 ms, and the clock is moved that far so
            // the long-press callback fires. A tap lasts 50 ms and the clock does not move.
            long held = hold ? ViewConfiguration.getLongPressTimeout() + 100 : 50;
            if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + held, MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) view = (View) view.getParent();
        if (hold) view.performLongClick();
        else view.performClick();
    }

    /** Hands a call to the app's in-call service as Telecom does. */
    private void handOver(String number, int state) {
        // The service and its TestCalls are made on the first call only. Every later call goes to
        // the same service.
        if (telecom == null) {
            callService = Robolectric.setupService(CallService.class);
            telecom = new TestCalls(callService);
        }
        // The call id is one more than the service's current call count: the first call is "1",
        // and a second while the first lasts is "2".
        callService.onCallAdded(telecom.add(String.valueOf(telecom.service.getCalls().size() + 1), state, number));
    }

    /**
     * Background loads started by a step (contacts, lists) post their results later: waits until the
     * main thread has had nothing to do for a second (five seconds at most). Calls that the app placed
     * go to its in-call service, and Telecom carries out the commands it received.
     */
    private void settle() throws Exception {
        // Stops after 20 idle checks in a row (one second in 50 ms steps) or after 100 rounds
        // (five seconds of looper time), whichever comes first. Any busy check starts the idle
        // count again.
        for (int quiet = 0, i = 0; quiet < 20 && i < 100; i++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (NullPointerException e) {
                // Only a NullPointerException raised from within recreate is handled here. Any
                // other is thrown on.
                if (Arrays.stream(e.getStackTrace()).noneMatch(frame -> frame.getMethodName().equals("recreate"))) throw e;
                // Activity.recreate(): the new activity takes the old one's place in its controller, but
                // Robolectric asks its window for the focus before the paused Choreographer has drawn it.
                for (ActivityController<? extends Activity> controller : stack) {
                    // A recreated activity's decor view has no ViewRootImpl yet. After another 50
                    // ms its controller is given window focus and marked as the resumed top
                    // activity.
                    if (controller.get().getWindow().getDecorView().getViewRootImpl() == null) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                        controller.windowFocusChanged(true).topActivityResumed(true);
                        recreated.add(controller.get().getClass().getName());
                    }
                }
            }
            // The real sleep gives work on other threads time to post its results to the main
            // looper.
            Thread.sleep(50);
            // A broadcast to one of the app's receivers (a notification's button) reaches it.
            List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
            // Only explicit broadcasts to the app's own package are delivered, each once, to a new
            // receiver made with its no-argument constructor.
            while (broadcastsSent < broadcasts.size()) {
                ComponentName receiver = broadcasts.get(broadcastsSent++).getComponent();
                if (receiver != null && receiver.getPackageName().equals(app.getPackageName())) {
                    ((BroadcastReceiver) Class.forName(receiver.getClassName()).getConstructor().newInstance()).onReceive(app, broadcasts.get(broadcastsSent - 1));
                }
            }
            List<ShadowTelecomManager.OutgoingCallRecord> placed = shadowOf(app.getSystemService(TelecomManager.class)).getAllOutgoingCalls();
            while (callsHandled < placed.size()) handOver(placed.get(callsHandled++).address.getSchemeSpecificPart(), Call.STATE_DIALING);
            // Each command acts on the service's newest call, and commandsDone moves past every
            // command, whether it was acted on or not.
            for (int c = commandsDone; telecom != null && c < telecom.commands.size(); c = ++commandsDone) {
                Call call = telecom.service.getCalls().get(telecom.service.getCalls().size() - 1);
                if (telecom.commands.get(c).equals("answerCall")) {
                    telecom.setState(call, Call.STATE_ACTIVE);
                } else if (telecom.commands.get(c).equals("disconnectCall")
                        || telecom.commands.get(c).equals("rejectCall") && call.getDetails().getState() == Call.STATE_RINGING) {
                    // Telecom rejects only a ringing call; a reject of a dialing or answered call is ignored.
                    telecom.setState(call, Call.STATE_DISCONNECTED);
                    // The call leaves the service's list before onCallRemoved, so the service sees
                    // the list without it.
                    shadowOf(callService).removeCall(call);
                    callService.onCallRemoved(call);
                }
            }
        }
    }

    private View find(View view, String key) {
        // A hidden view hides its whole subtree, so no match is taken from it.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Each view is tested before its children, first by id entry name, then by trimmed text,
        // then by content description. The search is depth-first, so the first match in layout
        // order wins.
        if (view.getId() != View.NO_ID && key.equals(name(view))) return view;
        if (view instanceof TextView && key.equals(((TextView) view).getText().toString().trim())) return view;
        if (key.contentEquals(String.valueOf(view.getContentDescription()))) return view;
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
        // Each Telecom command is printed once, in the order received. commandsShown is kept apart
        // from commandsDone, which settle advances.
        for (int c = commandsShown; telecom != null && c < telecom.commands.size(); c = ++commandsShown) {
            System.out.println("telecom received: " + telecom.commands.get(c));
        }
        for (String name : recreated) System.out.println("recreated: " + name);
        recreated.clear();
        boolean launched;
        do {
            launched = false;
            Intent started;
            // Each started intent is taken from the queue once, and printed even when it goes to
            // another app.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("started: " + started + (started.getExtras() != null ? " extras " + started.getExtras() : ""));
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                if (inner != null) System.out.println("  chooser of: " + inner + " " + inner.getData());
                // The app's own implicit intents start the activity they resolve to.
                ResolveInfo resolved = started.getComponent() == null ? app.getPackageManager().resolveActivity(started, 0) : null;
                if (resolved != null && resolved.activityInfo.packageName.equals(app.getPackageName())) {
                    ActivityInfo info = resolved.activityInfo;
                    started.setClassName(info.packageName, info.targetActivity != null ? info.targetActivity : info.name);
                }
                // Only the app's own activities are launched; the rest are only printed.
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                    launch(started);
                    launched = true;
                }
            }
            // Every finished activity is popped from the top and taken through pause, stop and
            // destroy. Its result goes to the activity below if it was started for one.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause().stop().destroy();
                if (requests.containsKey(done) && !stack.isEmpty()) {
                    shadowOf(stack.peek().get()).receiveResult(requests.remove(done), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    // A delivered result can start or finish further activities, so the loop
                    // repeats, settling each time, until a round does neither.
                    launched = true;
                }
            }
            // Lays a new screen out and lets its loads arrive.
            if (launched) settle();
        } while (launched);
        // The notifications as the shade shows them: their own content, or title, text and actions.
        shade.clear();
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (notification.contentView != null) {
                View content = notification.contentView.apply(app, new FrameLayout(app));
                // The view is measured 1080 pixels wide with free height and then laid out, so
                // find and tap see real sizes.
                content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
                shade.add(content);
                // A tap outside its buttons sends the notification's content intent. The content takes no
                // touch itself, so that a touch on a button still reaches the button.
                if (notification.contentIntent != null) content.setOnClickListener(v -> {
                    try { notification.contentIntent.send(); } catch (PendingIntent.CanceledException e) { throw new IllegalStateException(e); }
                });
                content.setClickable(false);
                System.out.println("notification:");
                print(content, "  ");
                continue;
            }
            // A notification without its own view is printed from its title and text extras. It
            // adds nothing to shade, so click steps cannot reach it.
            System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                System.out.println("  action: " + action.title);
            }
        }
        // Toasts are compared by identity, so a toast is printed once, at the first step after it
        // appears.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Prints whether camera "0"'s torch is on now, and how many times it went on since the
        // last print.
        System.out.println("torch: " + (shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0") ? "on" : "off")
                + (torchLit > 0 ? ", lit " + torchLit + " times since the last step" : ""));
        torchLit = 0;
        for (View overlay : windows(false)) {
            System.out.println("window over other apps:");
            print(overlay, "  ");
        }
        for (View popup : windows(true)) {
            System.out.println("popup window:");
            print(popup, "  ");
        }
        if (stack.isEmpty()) {
            System.out.println("(no activity left)");
            return;
        }
        System.out.println("activity: " + stack.peek().get().getClass().getName());
        View root = root();
        print(root, "");
        // The bitmap is at least 1x1 because createBitmap rejects a zero size, which a window not
        // yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("compose texts: " + BlockedNumbersTestSupportKt.texts(root));
        if (!BlockedNumbersTestSupportKt.toggles(root).isEmpty()) System.out.println("compose toggles: " + BlockedNumbersTestSupportKt.toggles(root));
        // Screenshots are named by step number, so start-0.png is the first screen, and a rerun
        // overwrites them.
        File file = new File("target/start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /** Draws the window as a frame does (Compose lays out what changed inside it only then). */
    private static View frame(View root) {
        // The bitmap is thrown away; only the draw pass matters.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        return root;
    }

    private void print(View view, String indent) {
        // A hidden view is not printed, and neither are its children.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof CompoundButton) text += ((CompoundButton) view).isChecked() ? " [on]" : " [off]";
        System.out.println(indent + view.getClass().getSimpleName() + (view.getId() != View.NO_ID ? " #" + name(view) : "") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private String name(View view) {
        // An id whose top byte is zero is not a resource id (View.generateViewId gives such ids),
        // so it prints as a number. Resource ids carry their package in that byte, 0x7f for the
        // app's own ids.
        if (view.getId() >>> 24 == 0) return String.valueOf(view.getId());
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
