/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind number
 * and a target object. Every callback method switches on kind, casts target to the type that
 * branch expects and runs that branch's code. The branches cover several jobs: posting a gzip JSON
 * request and turning the HTTP reply into a TransportResponse, reading event-store tables, handing
 * task continuations to helpers, handling activity results, list selections and native ad loads.
 * The only state is the two final fields, and kind values are read per method, so the same number
 * selects different branches in different callbacks.
 */
package app.rendanex.dispatch;

import alert.ui.ItemClickAction;

import app.ads.AdProvider;
import app.ads.NativeController;

import app.flash.AlertCountTask;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import backend.TransportBackendConfig;
import backend.TransportRequest;
import backend.TransportResponse;

import kotlin.jvm.internal.Intrinsics;

import org.priroto.phone.R;

import ui.background.BackgroundListFragment;
import background.BackgroundItemListener;
import ui.background.BackgroundPermissionAction;

import app.ads.banner.NativeBannerCallback;

import app.base.AppDialog;
import app.base.BaseActivity;
import app.base.BasePageHost;
import app.base.RetryCallback;

import app.billing.BillingManager;

import callbacks.ImageSource;

import charsets.Encodings;

import ui.listener.ClickDispatcher;

import collections.CompactMap;

import com.google.android.gms.internal.ads.hB;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.xc;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.rendanex.model.Bg;
import com.rendanex.model.CallPoster;
import com.rendanex.model.Config;
import com.rendanex.model.Contact;
import com.rendanex.model.Keypad;
import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.callui.aswer.AnswerButtonActivity;
import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.flash.FlashAlertActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.magazing.MagazingDetailActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import com.rendanex.ui.splash.WelcomeActivity;
import com.rendanex.ui.style.BgLiveFragment;

import androidx.recyclerview.widget.RecyclerView;
import contactlist.ContactBaseActivity;

import deferred.Result;
import deferred.ResultListener;

import dialogs.BasicDialog;
import dialogs.ChoiceDialog;

import encoding.Mapper;
import encoding.PayloadEncoding;

import events.StoredEvent;

import fragments.Releasable;

import app.ui.handlers.SingleButtonDialog;

import handlers.ResultHandler;

import handling.ActionHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import launch.AppLauncher;

import lifecycle.ValueSupplier;

import logging.LocalLogger;

import app.pages.MangazingPage;

import mappers.RowMapper;

import menus.ToggleHost;

import metrics.DroppedEventsSummary;

import common.ContactSourceRef;

import org.priroto.phone.activities.MainActivity;
import org.json.JSONException;

import parsing.ResponseParser;

import app.permission.CallRecordRequester;

import picker.PickerDialog;
import picker.PickerHost;

import app.poster.PosterAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import results.TaskSnapshot;

import scheduler.EventFlush;
import scheduler.EventSink;
import scheduler.StoreHolder;

import selection.Dispatchable;

import sessions.SessionEvent;
import sessions.SessionEvents;

import settings.ConfigSource;

import store.CleanupTask;
import store.CountTask;
import store.EventStore;
import store.HealthMetricsStore;
import store.PersistentStore;
import store.ReflectType;
import store.RewardCallback;

import sync.TaskListener;

import tasks.ErrorListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskCallable;

import app.timing.SystemClockSource;

public final class ListenerDispatcher implements
            Dispatchable,
            ValueSupplier,
            ActivityResultCallback,
            TaskListener,
            ReflectType,
            TaskCallable,
            ResultListener,
            ErrorListener,
            Mapper,
            ResultHandler,
            ActionHandler,
            V3.b_2
{
    /**
     * Object each branch acts on. Its runtime type must match the cast in the branch chosen by
     * kind. For example, kind 2 needs a PickerDialog in onActivityResult but an
     * AnswerButtonActivity in onSelected.
     */
    public final Object target;
    /**
     * Selector read by most callbacks; onAdFailed, then and onRelease ignore it. Any value a
     * method does not list goes to that method's default branch.
     */
    public final int kind;

    /**
     * Nothing here ties kind to target. A mismatched pair only fails, with a ClassCastException,
     * when the callback fires.
     */
    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 sends a request and builds a response, kind 10 groups cursor rows into a map, and any
     * other kind encodes a session event to bytes.
     */
    @Override
    public Object apply(Object input) {
        // Any Throwable, checked or not, leaves through rethrow unwrapped. A checked IOException
        // from the connection therefore reaches the caller even though apply declares none.
        try {
            switch (kind) {
                case 3: {
                    TransportBackendConfig config = (TransportBackendConfig) target;
                    TransportRequest request = (TransportRequest) input;
                    URL url = request.url;
                    // The tag is "TRuntime.CctTransportBackend". Level 4 is Log.INFO, so the URL
                    // is logged only when that tag is enabled at info.
                    String requestTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(requestTag, 4)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }

                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The 30000 ms (30 s) connect timeout is fixed, while the read timeout comes
                    // from the backend config.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(config.readTimeout);
                    // setDoOutput enables a request body. Redirects are not followed
                    // automatically, so a 301, 302 or 307 comes back to this code, which returns
                    // its Location below.
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent",
                            "datatransport/3.3.0 android/");
                    // The gzip Content-Encoding matches the GZIPOutputStream wrapping the body.
                    // Accept-Encoding gzip is why the response is unzipped below when the server
                    // labels it gzip.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when a key is present; with a null key the
                    // request goes out without it.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    try {
                        // Opening the output stream connects. A ConnectException or
                        // UnknownHostException raised in this block maps to status 500 below.
                        OutputStream outputStream = connection.getOutputStream();
                        Throwable writeFailure = null;

                        try {
                            // Closing the gzip stream when this block ends writes the gzip
                            // trailer. The encoder writes through a BufferedWriter over an
                            // OutputStreamWriter in the platform default charset.
                            try (final OutputStream gzipStream =
                                    new GZIPOutputStream(outputStream)) {
                                config.encoder.write(request.payload, new BufferedWriter(
                                        new OutputStreamWriter(gzipStream)));
                            }
                        } catch (Throwable failure) {
                            // Remembers the failure so the finally block can attach a close
                            // failure to it as suppressed instead of replacing it, the same way
                            // try-with-resources works.
                            writeFailure = failure;
                            throw failure;
                        } finally {
                            // The raw connection stream is closed here as well. If the write
                            // already failed, an exception from this close is added to that
                            // failure; otherwise the close exception propagates on its own.
                            if (outputStream != null) {
                                if (writeFailure != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable closeFailure) {
                                        writeFailure.addSuppressed(closeFailure);
                                    }
                                } else {
                                    outputStream.close();
                                }
                            }
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are also IOExceptions, so they
                        // must be caught first to get 500. Any other IOException or an
                        // EncodingException from the write gets 400. Both return no redirect URL
                        // and zero delay.
                        LocalLogger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportResponse(500,
                                null, 0L);
                    } catch (IOException | EncodingException e) {
                        LocalLogger.logError("CctTransportBackend",
                                "Couldn't encode request, returning with 400", e);
                        return new TransportResponse(400, null, 0L);
                    }

                    // getResponseCode is outside the try above, so an IO failure while reading the
                    // status is not mapped to a code; it propagates through rethrow.
                    int responseCode = connection.getResponseCode();
                    Integer status = responseCode;
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", status));
                    }

                    LocalLogger.logHeader(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    LocalLogger.logHeader(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Routes by status. 301, 302 and 307 return the Location URL. Any other
                    // non-200 code, such as 404 or 503, returns that code with no URL and zero
                    // delay. Only 200 reads the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new TransportResponse(responseCode, null, 0L);
                        } else {
                            InputStream inputStream = connection.getInputStream();
                            Throwable streamFailure = null;

                            try {
                                InputStream resolvedInputStream = inputStream;
                                // The response is unzipped only when the server labels the body
                                // gzip; otherwise the raw stream is read as is.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    resolvedInputStream = new GZIPInputStream(inputStream);
                                }

                                Throwable readFailure = null;

                                try {
                                    InputStreamReader reader = new InputStreamReader(resolvedInputStream);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    // Only nextRequestMillis is taken from the parsed body. For
                                    // example, a body parsed to nextRequestMillis 60000 gives
                                    // TransportResponse(200, null, 60000).
                                    TransportResponse response =
                                            new TransportResponse(responseCode, null,
                                                    ResponseParser.parse(bufferedReader).nextRequestMillis);
                                    return response;
                                } catch (Throwable failure) {
                                    readFailure = failure;
                                    throw failure;
                                } finally {
                                    // Closes the possibly wrapping stream first. For gzip this
                                    // also closes the raw stream, which the outer finally then
                                    // closes again.
                                    if (resolvedInputStream != null) {
                                        if (readFailure != null) {
                                            try {
                                                resolvedInputStream.close();
                                            } catch (Throwable closeFailure) {
                                                readFailure.addSuppressed(closeFailure);
                                            }
                                        } else {
                                            resolvedInputStream.close();
                                        }
                                    }

                                }
                            } catch (Throwable failure) {
                                streamFailure = failure;
                                throw failure;
                            } finally {
                                // Same suppressed-exception close as above, applied to the
                                // connection's own input stream.
                                if (inputStream != null) {
                                    if (streamFailure != null) {
                                        try {
                                            inputStream.close();
                                        } catch (Throwable closeFailure) {
                                            streamFailure.addSuppressed(closeFailure);
                                        }
                                    } else {
                                        inputStream.close();
                                    }
                                }

                            }
                        }
                    } else {
                        // Redirects read no body; the Location header is handed back as a URL
                        // together with the redirect status.
                        String location = connection.getHeaderField("Location");
                        return new TransportResponse(responseCode, new URL(location), 0L);
                    }
                }

                case 10: {
                    // The target map is filled in place and the branch returns null, so the caller
                    // reads the results from the map it passed.
                    Map metadataById = (Map) target;
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = EventStore.defaultEncoding;
                    // Columns are read by position: 0 is the id, and 1 and 2 are the two strings
                    // for each RewardCallback. An empty cursor leaves the map unchanged.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The first row for an id creates and stores its set, and later rows with
                        // that id add to it. Example: rows (7,a,b), (7,c,d), (9,e,f) leave id 7
                        // with two entries and id 9 with one.
                        Set entries = (Set) metadataById.get(id);
                        if (entries == null) {
                            entries = new HashSet<>();
                            metadataById.put(id, entries);
                        }
                        entries.add(new RewardCallback(cursor.getString(1), cursor.getString(2)));
                    }

                    return null;
                }

                default: {
                    SessionEvent value = (SessionEvent) input;
                    // The encoded text is logged at debug level, and its bytes in
                    // Encodings.CHARSET become the returned payload.
                    String encoded = SessionEvents.encoder.encode(value);
                    Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                    byte[] bytes = encoded.getBytes(Encodings.CHARSET);
                    return bytes;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the task and target to a static helper chosen by kind: 15, 16, 17 or otherwise the
     * last. The helper's result is returned unchanged and its exceptions propagate.
     */
    @Override
    public Object call(Task task) throws InterruptedException, ExecutionException, JSONException {
        switch (kind) {
            case 15:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 16:
                return Utils.a((CountDownLatch) target, task);
            case 17:
                return CrashlyticsWorker.d((Runnable) target, task);
            default:
                return CrashlyticsWorker.e((TaskCallable) target, task);
        }
    }

    /**
     * Activity result handlers; here a resultCode of -1 is Activity.RESULT_OK and 0 is
     * RESULT_CANCELED.
     */
    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 2: {
                final PickerDialog dialog = (PickerDialog) target;
                TaskSnapshot snapshot = new TaskSnapshot((ActivityResult) result);
                int resultCode = snapshot.resultCode;
                final PickerHost host = dialog.host;
                if (resultCode == -1) {
                    final Intent intent = snapshot.data;
                    Uri picked;
                    // Falls back to the dialog's default Uri when there is no result intent or the
                    // intent has no data Uri.
                    if (intent == null || (picked = intent.getData()) == null) {
                        picked = dialog.defaultUri;
                    }
                    host.owner.handleResult(picked);
                } else {
                    // Any result other than OK cancels the host: it reports RESULT_CANCELED and
                    // finishes.
                    final Activity owner = host.owner;
                    owner.setResult(0);
                    owner.finish();
                }
                break;
            }
            case 25: {
                DashActivity activity = (DashActivity) target;
                // Shows the guide dialog at most once, because the flag is written before the
                // dialog is shown. Nothing happens while the config is the default one, and the
                // incoming result is not read.
                if (!Config.Companion.getConfig().isDefault()
                        && !((SharedPreferences) android.support.v4.media.b_2.a().b)
                        .getBoolean("guide.open.dialer", false)) {
                    ((SharedPreferences) android.support.v4.media.b_2.a().b).edit()
                            .putBoolean("guide.open.dialer", true).apply();
                    // ClickDispatcher kind 10 with this activity handles the dialog's button.
                    ClickDispatcher listener = new ClickDispatcher(10, activity);
                    SingleButtonDialog dialog = new SingleButtonDialog(activity);
                    dialog.clickListener = listener;
                    dialog.show();
                }
                break;
            }
            case 26: {
                DialerPreviewActivity activity = (DialerPreviewActivity) target;
                TaskSnapshot snapshot = new TaskSnapshot((ActivityResult) result);
                if (snapshot.resultCode == -1) {
                    Log.d("DialerPreviewActivity", ":backgroundLauncher ok");
                    Intent data = snapshot.data;
                    // A cancel or a missing data intent does nothing. Only an empty or absent path
                    // shows the error toast.
                    if (data != null) {
                        String path = data.getStringExtra("arg_result_path");
                        String thumb = data.getStringExtra("arg_result_thumb");
                        int type = data.getIntExtra("arg_bg_type", 1);
                        if (path != null && path.length() > 0) {
                            Config.Companion companion = Config.Companion;
                            // A missing thumb becomes "" and a missing type defaults to 1 before
                            // the dialer style is saved.
                            companion.getConfig().applyDialer(path, thumb == null ? "" : thumb, type);
                            BgLiveFragment fragment = (BgLiveFragment) activity.getSupportFragmentManager().findFragmentById(R.id.preview_live);
                            // The preview is reloaded from the stored config values, not from the
                            // extras. If the fragment is not attached, only the config changes.
                            if (fragment != null) {
                                Config config = companion.getConfig();
                                String bgPath = config.getDialerBgPath();
                                String bgThumb = config.getDialerBgThumb();
                                fragment.loadStyle(config.getDialerBgType(), bgPath, bgThumb);
                            }
                        } else {
                            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case 27: {
                FlashAlertActivity activity = (FlashAlertActivity) target;
                // The result value is ignored, and the ad request is skipped once the activity is
                // finishing.
                if (!activity.isFinishing()) {
                    activity.requestAd("count_contact", new AlertCountTask(activity));
                }
                break;
            }
            case 28: {
                MagazingDetailActivity activity = (MagazingDetailActivity) target;
                TaskSnapshot snapshot = new TaskSnapshot((ActivityResult) result);
                if (snapshot.resultCode == -1) {
                    Intent data = snapshot.data;
                    if (data != null) {
                        String path = data.getStringExtra("arg_result_path");
                        // The path is stored as defaultText before onResourceReady receives it. A
                        // null path, a cancel or missing data leaves both untouched.
                        if (path != null) {
                            activity.defaultText = path;
                            activity.onResourceReady(path);
                        }
                    }
                }
                break;
            }
            default: {
                CallPosterListActivity activity = (CallPosterListActivity) target;
                TaskSnapshot snapshot = new TaskSnapshot((ActivityResult) result);
                Log.d("PosterListActivity", ": ");
                // Acts only on RESULT_OK and only once contactFetcher is set. checkNotNull then
                // requires a data intent and throws if it is absent.
                if (snapshot.resultCode == -1 && activity.contactFetcher != null) {
                    Intent data = snapshot.data;
                    Intrinsics.checkNotNull(data);
                    boolean current = data.getBooleanExtra("arg_current", false);
                    boolean unknown = data.getBooleanExtra("arg_unknown", false);
                    boolean all = data.getBooleanExtra("arg_all", false);
                    // The "all" flag wins: the list restarts from page 0 and the other two flags
                    // are not read.
                    if (all) {
                        activity.pageIndex = 0;
                        activity.loadContacts();
                    } else {
                        ArrayList posters = activity.posters;
                        // Copies the stored unknown-caller style into position 0 of posters and
                        // refreshes that row. Nothing changes when no stored unknown poster is
                        // found.
                        if (unknown) {
                            CallPoster.Companion companion = CallPoster.Companion;
                            CallPoster unknownPoster = companion.findByContactId(companion.getUNKNOWN_ID());
                            if (unknownPoster != null) {
                                ((CallPoster) posters.get(0)).copyStyle(unknownPoster);
                                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyItemChanged(0);
                                }
                            }
                        }

                        // Both flags can apply together. With unknown and current true and
                        // selectedIndex 3, rows 0 and 3 are restyled and refreshed. The bounds
                        // check skips an index of -1 or one past the end.
                        if (current) {
                            int idx = activity.selectedIndex;
                            if (idx >= 0 && idx < posters.size()) {
                                CallPoster poster = CallPoster.Companion.findByContactId(
                                        ((CallPoster) posters.get(activity.selectedIndex)).getContactId());
                                if (poster != null) {
                                    ((CallPoster) posters.get(activity.selectedIndex)).copyStyle(poster);
                                    RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(activity.selectedIndex);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplier branches over the event store: kinds 4 and default return null, kind 5 returns a
     * summary, kind 6 returns a count.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 4: {
                EventStore store = (EventStore) ((StoreHolder) target).store;
                // Runs a CleanupTask built with argument 0 through the store's execute.
                store.execute(new CleanupTask(store, 0));
                return null;
            }
            case 5: {
                EventStore store = (EventStore) (HealthMetricsStore) target;
                // Both maps go to the RowMapper along with the store and mode 5. The object the
                // query returns is cast to the summary.
                CompactMap droppedBySource = new CompactMap(8);
                HashMap dropDetailsByKey = new HashMap<>();
                SQLiteDatabase db = store.database();
                // The read runs inside a transaction. setTransactionSuccessful is reached only if
                // the query and mapping complete, so endTransaction in finally commits then and
                // rolls back when they throw.
                db.beginTransaction();
                try {
                    DroppedEventsSummary summary =
                            (DroppedEventsSummary) EventStore.query(
                                    db.rawQuery(
                                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                            new String[0]),
                                    new RowMapper(store, dropDetailsByKey, droppedBySource, 5));
                    db.setTransactionSuccessful();
                    return summary;
                } finally {
                    db.endTransaction();
                }
            }
            case 6: {
                EventStore store = (EventStore) (PersistentStore) target;
                // The cutoff is now minus the configured window. Example: now 100,000,000 ms and
                // window 86,400,000 ms give 13,600,000, which CountTask receives with the store.
                long threshold = ((SystemClockSource) store.clock).now() - store.config.windowMillis;
                Integer count = (Integer) store.execute(new CountTask(store, threshold));
                return count;
            }
            default: {
                EventFlush flush = (EventFlush) target;
                EventStore store = (EventStore) flush.store;
                // Sends each stored event returned by the query task to the sink with arguments 1
                // and false, in the result's iteration order. An empty result sends nothing.
                for (StoredEvent storedEvent : (Iterable<StoredEvent>) store.execute(new ImageSource(24))) {
                    ((EventSink) flush.sink).send(storedEvent, 1, false);
                }

                return null;
            }
        }
    }

    /**
     * Kind 22 keeps the ad on the controller; other kinds forward it to a banner callback.
     */
    @Override
    public void onNativeAdLoaded(xc ad) {
        switch (kind) {
            case 22: {
                NativeController controller = (NativeController) target;
                controller.nativeAd = ad;
                // The loading flag is cleared and the load time recorded before the config is
                // notified with onAdLoaded(2).
                controller.loading = false;
                controller.lastLoadTime = System.currentTimeMillis();
                controller.config.onAdLoaded(2);
                break;
            }
            default: {
                final NativeBannerCallback listener = (NativeBannerCallback) target;
                listener.onNativeAdLoaded(ad);
            }
        }
    }

    /**
     * Same for every kind. checkNotNull throws on a null target; otherwise the owning activity's
     * proItemUnlocked is set to true even though the ad failed.
     */
    @Override
    public void onAdFailed(k5_2 error) {
        RetryCallback callback = (RetryCallback) target;
        Intrinsics.checkNotNull(callback);
        callback.activity.proItemUnlocked = true;
    }

    /**
     * Kind 13 goes to the native-component proxy helper and any other kind to the remote-config
     * helper, each with the result.
     */
    @Override
    public void onResult(Result result) {
        switch (kind) {
            case 13:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, result);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, result);
        }
    }

    // 点击事件
    @Override
    public void onSelected(int index) {
        // Selection handlers keyed by list position. Most cases check the index against the
        // backing list and do nothing when it is out of range.
        switch (kind) {
            case 0: {
                OverflowMode mode = (OverflowMode) target;
                // An out-of-range index does nothing and keeps the dialog open. An in-range index
                // always dismisses the dialog, even when the activity is finishing and no
                // animation is applied.
                if (index >= 0 && index < mode.options.size()) {
                    final Activity activity = ((DialogHost) mode.host).activity;
                    if (!activity.isFinishing()) {
                        // The animation choice is saved first; recreate then rebuilds the activity
                        // with that saved choice.
                        Config.Companion.getConfig().applyAnimation(index);
                        activity.recreate();
                    }

                    mode.dismiss();
                }
                break;
            }

            case 1: {
                BackgroundListFragment fragment = (BackgroundListFragment) target;
                if (index >= 0 && index < fragment.items.size()) {
                    Bg selected = (Bg) fragment.items.get(index);
                    // The "none" entry opens a picker instead of applying a background. filterType
                    // 1 goes through the storage permission requester for an image. Any other
                    // filter shows a full-screen ad with BackgroundPermissionAction mode 1 as its
                    // callback for video.
                    if (selected.isNone()) {
                        boolean isImage = fragment.filterType == 1;
                        if (isImage) {
                            BackgroundItemListener listener = (BackgroundItemListener) fragment.callback;
                            if (listener != null) {
                                BackgroundListActivity activity = (BackgroundListActivity) listener;
                                Log.d("BackgroundListActivity", "onPickImage: ");
                                CallRecordRequester requester =
                                        activity.permissionRequest;
                                if (requester == null) {
                                    // An unset requester raises Kotlin's uninitialized-property
                                    // error, so the throw null line is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("storePermissionLauncher");
                                    throw null;
                                }

                                requester.checkOrRequest();
                            }
                        } else {
                            BackgroundItemListener listener = (BackgroundItemListener) fragment.callback;
                            if (listener != null) {
                                BackgroundListActivity activity = (BackgroundListActivity) listener;
                                Log.d("BackgroundListActivity", "onPickVideo: ");
                                AdProvider provider = activity.adManager;
                                Intrinsics.checkNotNull(provider);
                                BackgroundPermissionAction callback = new BackgroundPermissionAction(activity, 1);
                                provider.requestFullScreen(activity, callback);
                            }
                        }
                    } else if (fragment.callback != null) {
                        // Free items apply directly. Pro items apply only when a billing manager
                        // exists and reports a purchase; otherwise the unlock dialog is shown. A
                        // null callback skips all of this.
                        final boolean proItem = selected.isProItem();
                        if (!proItem) {
                            BackgroundItemListener listener = (BackgroundItemListener) fragment.callback;
                            if (listener != null) {
                                BackgroundListActivity activity = (BackgroundListActivity) listener;
                                activity.onBackgroundItemClick(selected);
                            }
                            return;
                        }

                        BasePageHost baseHost = fragment.callback;
                        Intrinsics.checkNotNull(baseHost);
                        BaseActivity baseActivity = (BaseActivity) (BackgroundItemListener) baseHost;
                        BillingManager billingManager = baseActivity.premiumState;
                        if (billingManager != null) {
                            // 已购买了高级版
                            boolean purchased = billingManager.isPurchased();
                            if (purchased) {
                                BackgroundItemListener listener = (BackgroundItemListener) fragment.callback;
                                if (listener != null) {
                                    BackgroundListActivity activity = (BackgroundListActivity) listener;
                                    activity.onBackgroundItemClick(selected);
                                }
                                return;
                            }
                        }
                        BackgroundItemListener listener = (BackgroundItemListener) fragment.callback;
                        if (listener != null) {
                            BackgroundListActivity activity = (BackgroundListActivity) listener;
                            Log.d("BackgroundListActivity", "unlockItem: ");
                            // The item is stored on the activity before the unlock dialog is
                            // shown; that dialog's button goes to ClickDispatcher kind 5.
                            activity.selectedBackground = selected;
                            AppDialog dialog =
                                    new AppDialog(activity, new ClickDispatcher(5, activity));
                            dialog.show();
                        }
                    }
                }
                break;
            }

            case 2: {
                // There is no bounds check here. The index travels inside ItemClickAction mode 1,
                // which is the callback of the full-screen ad request, and checkNotNull requires
                // an adManager.
                BaseActivity activity = (AnswerButtonActivity) target;
                AdProvider provider = activity.adManager;
                Intrinsics.checkNotNull(provider);
                ItemClickAction action = new ItemClickAction(activity, index, 1);
                provider.requestFullScreen(activity, action);
                break;
            }

            case 3: {
                ContactBaseActivity fragment = (ContactBaseActivity) target;
                if (index >= 0 && index < fragment.contacts.size()) {
                    Contact contact = (Contact) fragment.contacts.get(index);
                    long contactId = contact.getContactId();
                    contact.setSelect(fragment.toggleSelect(contact.getSelect(), contactId));
                    RecyclerView.Adapter adapter = fragment.getBinding().recyclerContacts.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(index);
                    }
                }
                break;
            }

            case 4: {
                RgbKeypadActivity activity = (RgbKeypadActivity) target;
                if (index >= 0 && index < activity.keypads.size()) {
                    // A pro keypad without a purchase records the index and shows the unlock
                    // dialog, and the break skips the ad. Free keypads, or any keypad once premium
                    // is purchased, go through the ad with ItemClickAction mode 2.
                    if (((Keypad) activity.keypads.get(index)).isProItem()) {
                        BillingManager premium = activity.premiumState;
                        if (premium == null || !premium.isPurchased()) {
                            activity.selectedIndex = index;
                            AppDialog dialog = new AppDialog(activity, new ClickDispatcher(14, activity));
                            dialog.show();
                            break;
                        }
                    }

                    AdProvider provider = activity.adManager;
                    Intrinsics.checkNotNull(provider);
                    ItemClickAction action = new ItemClickAction(activity, index, 2);
                    provider.requestFullScreen(activity, action);
                }
                break;
            }

            case 5: {
                CallPosterListActivity activity = (CallPosterListActivity) target;
                Log.d("PosterListActivity", "onInit: " + index);
                PosterAdapter adapter = activity.posterAdapter;
                // View type 0 opens a poster, with an ad first when isAdPositionBefore is true,
                // mode 3 carrying the index. Any other view type, or a missing adapter, loads the
                // next page; for example pageIndex 2 becomes 3 before loadContacts.
                if (adapter != null && adapter.getItemViewType(index) == 0) {
                    boolean before = activity.isAdPositionBefore();
                    if (before) {
                        AdProvider provider = activity.adManager;
                        Intrinsics.checkNotNull(provider);
                        ItemClickAction action = new ItemClickAction(activity, index, 3);
                        provider.requestFullScreen(activity, action);
                    } else {
                        activity.openPoster(index);
                    }
                } else {
                    activity.pageIndex = activity.pageIndex + 1;
                    activity.loadContacts();
                }
                break;
            }

            case 6: {
                // The chosen item goes to the launcher first; the dialog, if one is set, is
                // dismissed afterwards.
                ToggleHost host = (ToggleHost) target;
                ((AppLauncher) host.launcher).launch(((List) host.items).get(index));
                BasicDialog dialog = (ChoiceDialog) host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

            default: {
                // Opens WelcomeActivity with the picked Bg as the "arg_bg" extra through the main
                // activity's launcher. Nothing happens when no activity is attached.
                MangazingPage page = (MangazingPage) target;
                ContactSourceRef ref = page.activityRef;
                if (ref != null) {
                    MainActivity activity = (MainActivity) ref;
                    final Bg background = (Bg) page.items.get(index);
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    intent.putExtra("arg_bg", background);
                    activity.activityLauncher.launch(intent);
                }
            }
        }
    }

    /**
     * Ignores both input and kind and returns the task the helper builds from the ConfigSource
     * target.
     */
    @Override
    public Task then(Object input) {
        ConfigSource source = (ConfigSource) this.target;
        return hB.k(source);
    }

    /**
     * Releases the target whatever the kind.
     */
    @Override
    public void onRelease() {
        Releasable releasable = (Releasable) target;
        releasable.release();
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable is thrown as is, checked or
     * not, with no wrapping. The RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
