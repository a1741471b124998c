// Stand-in for GMS Tasks' OnSuccessListener under another name (accept).
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

public interface ResultListener extends OnSuccessListener<Object> {
    void accept(Object result);

    @Override
    default void onSuccess(Object result) {
        accept(result);
    }
}
