/*
 * Operation with two object arguments, a value in slot 0 and a two-argument function in slot 1.
 * Apply calls the function with whatever applier.current() returns and the value, and discards its
 * result.
 */
package R;

import kotlin.jvm.functions.Function2;
import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public final class SetBlockOp extends Op {
    public static final SetBlockOp INSTANCE = new SetBlockOp(0, 2, 1);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        Object value = opStack.objectArg(0);
        // A slot 1 object that is not a Function2 makes this cast throw ClassCastException.
        Function2<Object, Object, Object> binaryFunction = (Function2<Object, Object, Object>) opStack.objectArg(1);
        binaryFunction.invoke(applier.current(), value);
    }

    @Override
    public final String objectName(int i) {
        return com.bumptech.glide.c_2.p(i, 0) ? "value" : com.bumptech.glide.c_2.p(i, 1) ? "block" : super.objectName(i);
    }

    public SetBlockOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
