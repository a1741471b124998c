/*
 * Holds the views of several unrelated layouts in one class and tells them apart by an integer
 * tag. Each static factory either inflates a layout resource or takes a view that is already
 * inflated. It then looks up the required children by resource ID and throws a
 * NullPointerException naming the first missing ID. On success it builds the binding with a fixed
 * tag. Later, b() uses that tag to choose how to cast the shared rootView field, so each tag must
 * be paired with a root of the matching type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;
import org.priroto.commons.views.BiometricIdTab;
import org.priroto.commons.views.MyAppCompatCheckbox;
import org.priroto.commons.views.MyTextView;

public final class ConfigLayoutBinding implements n2.a_2 {
    /**
     * Each factory sets this to 0, 2, 3, 5 or 7, and b() switches on it. If a tag's case casts to
     * a different type than the stored root, the cast throws ClassCastException.
     */
    public final int layoutId;
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;

    public static ConfigLayoutBinding inflateScrollLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent and without attaching, so the returned root stays
        // detached until the caller adds it to a parent.
        View inflate = inflater.inflate(2131492975, null, false);

        MyTextView textView = ViewBindings.findChildViewById(inflate, 2131297027);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflate.getResources().getResourceName(2131297027)));
        }

        // The layout's root must be a ScrollView, and it is stored both as the root and as
        // secondView.
        ScrollView scrollView = (ScrollView) inflate;
        return new ConfigLayoutBinding(scrollView, textView, scrollView, 2);
    }

    public static ConfigLayoutBinding inflateRadioLayout(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131492980, null, false);

        RadioGroup radioGroup = ViewBindings.findChildViewById(inflate, 2131296677);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(inflate.getResources().getResourceName(2131296677)));
        }

        ScrollView scrollView = (ScrollView) inflate;
        return new ConfigLayoutBinding(scrollView, radioGroup, scrollView, 3);
    }

    /**
     * Binds a view that is already inflated and whose root must be a ConstraintLayout; both
     * children are required.
     */
    public static ConfigLayoutBinding bindLayout(View view) {
        LinearLayout firstView = ViewBindings.findChildViewById(view, 2131296395);
        if (firstView != null) {
            AppCompatTextView secondView = ViewBindings.findChildViewById(view, 2131296399);
            if (secondView != null) {
                return new ConfigLayoutBinding((ConstraintLayout) view, firstView, secondView, 0);
            }
        }

        // This line runs only after a lookup failed. A null firstView means the first ID was
        // missing; otherwise the second was. For example, if the LinearLayout is found but the
        // text view is absent, the second ID is reported.
        int id = firstView == null ? 2131296395 : 2131296399;
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConfigLayoutBinding bindButtonLayout(View view) {
        ImageButton firstView = ViewBindings.findChildViewById(view, 2131296427);
        if (firstView != null) {
            MyTextView secondView = ViewBindings.findChildViewById(view, 2131297354);
            if (secondView != null) {
                return new ConfigLayoutBinding((RelativeLayout) view, firstView, secondView, 7);
            }
        }

        int id = firstView == null ? 2131296427 : 2131297354;
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only one child is required, so the RelativeLayout root also fills secondView.
     */
    public static ConfigLayoutBinding bindCheckboxLayout(View view) {
        MyAppCompatCheckbox checkbox = ViewBindings.findChildViewById(view, 2131296823);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131296823)));
        }

        RelativeLayout relativeLayout = (RelativeLayout) view;
        return new ConfigLayoutBinding(relativeLayout, checkbox, relativeLayout, 5);
    }

    public ConfigLayoutBinding(ViewGroup root, View firstView, View secondView, int layoutId) {
        this.layoutId = layoutId;
        rootView = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Every branch casts the same field, so the tag never changes the result. Call this only when
     * the root is a RelativeLayout, as with tags 5 and 7 from the factories; a ScrollView or
     * ConstraintLayout root makes the cast throw.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (layoutId) {
            case 1:
                return (RelativeLayout) rootView;
            case 5:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Follows the same pattern for ScrollView roots, which the two inflate factories build with
     * tags 2 and 3.
     */
    public final ScrollView asScrollView() {
        switch (layoutId) {
            case 2:
                return (ScrollView) rootView;
            default:
                return (ScrollView) rootView;
        }
    }

    @Override
    public final View b() {
        switch (layoutId) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (ScrollView) rootView;
            case 3:
                return (ScrollView) rootView;
            case 4:
                return (BiometricIdTab) rootView;
            case 5:
                return (RelativeLayout) rootView;
            case 6:
                return (CardView) rootView;
            case 7:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }
}
