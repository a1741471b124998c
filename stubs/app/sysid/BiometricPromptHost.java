// Stand-in for an R8-merged field holder: Firebase's FieldDescriptor.Builder (name, properties), among others.
package app.sysid;

import java.util.Map;

public class BiometricPromptHost {
    public Map listener3;
    public String title;
    // The camera torch holder of app.flashlight.FlashModeListener.
    public Object cameraManager;
    public Object cameraId;
    // Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
    public Object productDetails;
    public String offerToken;
}
