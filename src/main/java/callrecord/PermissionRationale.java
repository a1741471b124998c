package callrecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rationale hooks of the recording screen's permission requests. Each goes straight on to the
 * system request.
 */
public enum PermissionRationale implements Function1<Object, Object> {
    CONTACTS,
    RECORD_AUDIO,
    RECORD_AUDIO_STORAGE;

    @Override
    public Object invoke(Object request) {
        ((d9.b_2) request).a();
        return Unit.INSTANCE;
    }
}
