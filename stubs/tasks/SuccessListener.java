// Stand-in for GMS OnSuccessListener under the name R8 gave it.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
