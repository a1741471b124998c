package flashalert;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rationale hooks of the flash screen's permission requests. Both go straight on to the system
 * request, whose dialog says what the permission is for.
 */
public enum FlashPermissions implements Function1<Object, Object> {
    CAMERA,
    CONTACTS;

    @Override
    public Object invoke(Object request) {
        ((d9.b_2) request).a();
        return Unit.INSTANCE;
    }
}
