// Stand-in for androidx.biometric's main-thread executor (kind 2 = BiometricPrompt.DefaultExecutor) under the name R8 gave it.
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class PromptExecutor implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PromptExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
