// Stand-in for androidx.biometric BiometricViewModel (its weak host reference) under the name R8 gave it.
package biometric;

import java.lang.ref.Reference;

public class BiometricViewModel extends androidx.lifecycle.ViewModel {
    public Reference hostRef;
    public java.util.concurrent.Executor executor;
    public auth.BaseCallback callback;
    public support.PromptConfig promptConfig;
    public Object cryptoObject;
    public CharSequence fallbackText;
    public boolean confirmingCredential;
    public boolean delayingPrompt;
}
