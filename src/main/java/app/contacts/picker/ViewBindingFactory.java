package app.contacts.picker;

import android.app.Activity;

import databinding.ButtonBinding;
import databinding.NestedListBinding;
import databinding.TabPagerBinding;
import kotlin.jvm.functions.Function0;

/**
 * Inflates an activity's view binding on first use: kind 10 the main screen, 11 the speed dial
 * screen, 12 the phone permission screen.
 */
public final class ViewBindingFactory implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ViewBindingFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return TabPagerBinding.inflate(activity.getLayoutInflater());
            case 11:
                return NestedListBinding.inflate(activity.getLayoutInflater());
            default:
                return ButtonBinding.inflate(activity.getLayoutInflater());
        }
    }
}
