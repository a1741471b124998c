// Stand-in for the UMP consent SDK's ConsentForm.OnConsentFormDismissedListener (not served) under the name R8 gave it.
package consent;

import status.AdError;

public interface ConsentListener {
    void onAdConsentChanged(AdError error);
}
