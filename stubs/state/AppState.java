// Stand-in for the base the decompiled change list extends (Compose runtime's OperationsDebugStringFormattable), named like the app's state holder.
package state;

public class AppState {
}
