/*
 * Shows one policy document in a WebView as a pager page and, on acceptance, marks the current
 * page as read and asks the hosting PolicyActivity to advance. setupBinding inflates the layout
 * and builds the binding. onViewReady then reads the "arg_url" argument and loads it, so nothing
 * loads unless the binding was built first. acceptPolicy casts its host callback to
 * PolicyActivity, so it works only when the host is that activity.
 */
package app.dialer;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.rendanex.ui.policy.PolicyActivity;

import app.base.BaseFragment;

import databinding.PolicyFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import prefsutil.PreferenceWriter;
import web.WebClient;

public class PolicyFragment extends BaseFragment<PolicyFragmentBinding, PolicyHost> implements PolicyPage {


    @Override
    public String getTitle() {
        String string = this.getString(R.string.policy_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onPageHidden() {

    }

    /**
     * With no host callback attached, nothing is recorded and the pager does not advance.
     */
    @Override
    public void acceptPolicy() {
        Log.d("PolicyFragment", "canNext: ");

        PolicyHost activityCallback = (PolicyHost) callback;
        if (activityCallback != null) {
            PolicyActivity policyActivity = (PolicyActivity) activityCallback;
            Log.d("PolicyActivity", "acceptPolicy: ");
            // The pager's current index picks the flag: index 0 writes "read.tern" and index 1
            // writes "read.policy". Any other index writes nothing but still advances.
            if(policyActivity.getBinding().viewPager.getCurrentItem() == 0) {
                PreferenceWriter.putBoolean((SharedPreferences) android.support.v4.media.b_2.a().b, "read.tern", true);
            }
            if(policyActivity.getBinding().viewPager.getCurrentItem() == 1) {
                PreferenceWriter.putBoolean((SharedPreferences) android.support.v4.media.b_2.a().b, "read.policy", true);
            }

            policyActivity.goToNextPage();
        }
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = getArguments();
        String url = args != null ? args.getString("arg_url") : null;
        // A missing bundle, a missing key or an empty value all fall back to an empty string, so
        // loadUrl always receives a non-null value.
        if (url == null || url.length() == 0) {
            url = "";
        }

        WebView webView = binding != null ? binding.webView : null;
        if (webView != null ) {
            // The client is attached before loadUrl so that it sees the first page load.
            webView.setWebViewClient(new WebClient(3, this));
        }
        if (binding != null) {
            WebView pageView = binding.webView;
            if (pageView != null) {
                pageView.loadUrl(url);
            }
        }

    }

    @Override
    public final void setupBinding(ViewGroup parent) {
        // Inflated with no parent and without attaching, so the parent argument plays no part.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_policy, null, false);
        // i records which id is being looked up, so the exception names the view that was missing:
        // alert_loading first, then policy_web.
        int i = R.id.alert_loading;
        ProgressBar viewById = ViewBindings.findChildViewById(rootView, R.id.alert_loading);
        if (viewById != null) {
            i = R.id.policy_web;
            WebView viewById2 = ViewBindings.findChildViewById(rootView, R.id.policy_web);
            if (viewById2 != null) {
                // The layout root is cast to RelativeLayout, so the layout's root must be that
                // type or a ClassCastException is thrown.
                binding = new PolicyFragmentBinding((RelativeLayout) rootView, viewById, viewById2);
            } else {
                throw new NullPointerException("Missing required view with ID: " .concat(rootView.getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: " .concat(rootView.getResources().getResourceName(i)));
        }

    }

    
}
