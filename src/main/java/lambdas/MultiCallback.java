package lambdas;

import android.view.View;

import bindings.SpeedDialItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import models.SpeedDialEntry;

/**
 * Row binders of the adapters, chosen by kind. Kind 20 shows a speed dial entry as "3. Name"
 * (the number when there is no name, nothing after the digit when the key is free).
 */
public final class MultiCallback implements Function2<View, Integer, Unit> {
    public final Object adapter;
    public final int kind;
    public final Object item;

    public MultiCallback(Object adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(View itemView, Integer layoutPosition) {
        if (kind == 20) {
            SpeedDialEntry entry = (SpeedDialEntry) item;
            String label = entry.name != null && !entry.name.isEmpty() ? entry.name : entry.number;
            SpeedDialItemBinding.bind(itemView).speedDialLabel.setText(entry.id + ". " + (label == null ? "" : label));
        }
        return Unit.INSTANCE;
    }
}
