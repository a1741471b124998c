// Stand-in for GMS CancellationTokenSource under the name R8 gave it.
package tasks;

public class CancelSource extends com.google.android.gms.tasks.CancellationTokenSource {
}
