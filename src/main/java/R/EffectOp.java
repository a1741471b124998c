/*
 * Operation with a single object argument, a no-argument function. Apply reads it from object slot
 * 0 and appends it to the change list's callbacks without invoking it, leaving the slot writer and
 * applier untouched.
 */
package R;

import kotlin.jvm.functions.Function0;
import runtime.ChangeList;
import runtime.Applier;
import runtime.SlotWriter;

public final class EffectOp extends Op {
    public static final EffectOp INSTANCE = new EffectOp(0, 1, 1);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        Function0<Object> effect = (Function0<Object>) opStack.objectArg(0);
        changeList.callbacks.add(effect);
    }

    @Override
    public final String objectName(int i) {
        return com.bumptech.glide.c_2.p(i, 0) ? "effect" : super.objectName(i);
    }

    public EffectOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
