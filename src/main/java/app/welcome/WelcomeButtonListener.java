/*
 * Click handler for two buttons on the welcome screen, with the mode chosen at construction. In
 * mode 0 it counts retries in the activity's shared startState. While the count stays below 3 it
 * re-checks the network, and after that it gives up waiting and starts the animation. Any other
 * mode opens the policy page through an activity-result launcher, which it creates on first use.
 */
package app.welcome;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rendanex.ui.policy.PolicyActivity;
import com.rendanex.ui.splash.WelcomeActivity;
import org.priroto.phone.R;

public final class WelcomeButtonListener implements View.OnClickListener {

    // 0 = retry, anything else = open the policy page
    public final int mode;
    public final WelcomeActivity activity;

    public WelcomeButtonListener(WelcomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // startState is incremented before the comparison. If it starts at 0, clicks one
                // and two only re-check the network, and click three reaches the else branch.
                if (++activity.startState < 3) {
                    boolean hasNetwork = WelcomeActivity.hasInternet(activity);
                    // The network result both drives the loading indicator and decides whether the
                    // no-internet toast appears.
                    activity.setLoadingVisible(hasNetwork);
                    if (!hasNetwork) {
                        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Once the retries are used up, the retry text is hidden and the progress bar
                    // is shown before the animation starts with a 2000 argument.
                    activity.getBinding().tvRetry.setVisibility(View.INVISIBLE);
                    activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    activity.startAnimation(2000);
                }
                break;
            default:
                // The launcher is created lazily, so the launch below never runs on a null
                // launcher.
                if (activity.policyLauncher == null) activity.initPolicyLauncher();
                activity.policyLauncher.launch(new Intent(activity, PolicyActivity.class));
                break;
        }
    }
}
