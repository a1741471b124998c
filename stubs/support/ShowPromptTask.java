// Stand-in for androidx.biometric's BiometricFragment.ShowPromptForAuthenticationRunnable under the name R8 gave it.
package support;

public final class ShowPromptTask implements Runnable {
    private final PromptFragment fragment;

    public ShowPromptTask(PromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrompt();
    }
}
