/*
 * The three constructors spread their arguments over the same six fields in different orders. The
 * parameter names therefore do not show where a view lands; each constructor's own assignments do.
 * Only bind(View) creates instances here, using the RelativeLayout constructor with tag 3. b()
 * then returns either the root or titleView, depending on the tag.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import androidx.viewbinding.ViewBindings;
import org.priroto.commons.views.FingerprintTab;
import org.priroto.commons.views.MyCompatRadioButton;
import org.priroto.commons.views.MyTextView;

public final class FingerprintOptionsBinding implements n2.a_2 {
    public final int layoutId;
    public final View titleView;
    public final View optionsView;
    public final View pageView;
    public final TextView summaryText;
    public final View footerView;
    public final ViewGroup rootLayout;

    /**
     * The caller supplies the tag. Here titleView holds a LinearLayout, which b() relies on for
     * tags 1 and 2.
     */
    public FingerprintOptionsBinding(LinearLayout titleText, LinearLayout layoutRoot, View description, View infoIcon, TextView infoText, View secondView, int layoutId) {
        this.layoutId = layoutId;
        rootLayout = layoutRoot;
        titleView = titleText;
        optionsView = description;
        pageView = infoIcon;
        summaryText = infoText;
        footerView = secondView;
    }

    /**
     * The tag is fixed at 0, the case in which b() returns the ScrollView root. The ScrollView
     * passed last is stored in optionsView.
     */
    public FingerprintOptionsBinding(ScrollView layoutRoot, LinearLayout description, RadioGroup infoIcon, MyCompatRadioButton infoText, MyCompatRadioButton secondView, ScrollView thirdView) {
        layoutId = 0;
        rootLayout = layoutRoot;
        titleView = description;
        pageView = infoIcon;
        summaryText = infoText;
        footerView = secondView;
        optionsView = thirdView;
    }

    public FingerprintOptionsBinding(RelativeLayout layoutRoot, View description, View titleText, View infoIcon, MyTextView infoText, View secondView, int layoutId) {
        this.layoutId = layoutId;
        rootLayout = layoutRoot;
        titleView = titleText;
        optionsView = description;
        pageView = infoIcon;
        summaryText = infoText;
        footerView = secondView;
    }

    public static FingerprintOptionsBinding bind(View view) {
        // id is advanced before each lookup, so when the chain fails it still names the first
        // missing child. For example, if the title and image are found but the second text view is
        // missing, id is left at the third ID.
        int id = 2131296979;
        MyTextView titleView = ViewBindings.findChildViewById(view, 2131296979);
        if (titleView != null) {
            // The cast runs before the other lookups, so a root that is not a RelativeLayout
            // throws ClassCastException rather than the missing-view error.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = 2131296981;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131296981);
            if (imageView != null) {
                id = 2131296982;
                MyTextView textView = ViewBindings.findChildViewById(view, 2131296982);
                if (textView != null) {
                    id = 2131296983;
                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, 2131296983);
                    if (relativeLayout2 != null) {
                        // Through the third constructor the root is stored in both rootLayout and
                        // titleView, and the first MyTextView is stored in optionsView.
                        return new FingerprintOptionsBinding(relativeLayout, titleView, relativeLayout, imageView, textView, relativeLayout2, 3);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View b() {
        View view;
        switch (layoutId) {
            case 0:
                view = (ScrollView) rootLayout;
                break;
            case 1:
                view = (LinearLayout) titleView;
                break;
            case 2:
                view = (LinearLayout) titleView;
                break;
            case 3:
                view = (RelativeLayout) rootLayout;
                break;
            default:
                view = (FingerprintTab) rootLayout;
                break;
        }
        return view;
    }
}
