package calls;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInCallService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Calls made the way Telecom hands them to an in-call service, with the commands sent back to
 * Telecom recorded.
 */
public final class TestCalls {
    /** Telecom commands in order, e.g. "answerCall", "rejectCall", "disconnectCall". */
    public final List<String> commands = new ArrayList<>();
    public final InCallService service;

    public static class PlainInCallService extends InCallService {
    }

    public TestCalls() {
        this(Robolectric.setupService(PlainInCallService.class));
    }

    public TestCalls(InCallService service) {
        this.service = service;
    }

    /** Adds a call in the given state from the given number through the in-call service. */
    public Call add(String id, int state, String number) {
        ParcelableCall parcelable = parcelable(id, state, number);
        ShadowInCallService shadow = Shadow.extract(service);
        if (service.getCalls().isEmpty()) {
            ReflectionHelpers.callInstanceMethod(shadow, "setPhone");
        }
        shadow.addCall(parcelable);
        // A pending layout holds the main thread's plain messages until its frame runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<Call> calls = service.getCalls();
        Call call = calls.get(calls.size() - 1);
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == IInCallAdapter.class) {
                        commands.add(method.getName());
                    }
                    return null;
                });
        shadowOf(call).setInCallAdapter(new InCallAdapter(adapter));
        return call;
    }

    /** Telecom's update of the call to the given state, e.g. active once it answered it. */
    public void setState(Call call, int state) throws RemoteException {
        IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)))
                .updateCall(parcelable(shadowOf(call).getId(), state, call.getDetails().getHandle().getSchemeSpecificPart()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static ParcelableCall parcelable(String id, int state, String number) {
        return new ParcelableCall.ParcelableCallBuilder()
                .setId(id).setState(state).setHandle(Uri.fromParts("tel", number, null))
                .setCannedSmsResponses(new ArrayList<>()).setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>()).createParcelableCall();
    }
}
