// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under the name R8 gave it.
package adload;

import fullscreen.FullScreenLoadCallback;

public abstract class LoadListener extends FullScreenLoadCallback {
}
