package host;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the screens that build their own views without the app's ad and billing base.
 */
public class HostActivity extends FragmentActivity {
}
