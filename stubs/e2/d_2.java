// Stand-in for androidx.savedstate SavedStateRegistry under the name R8 gave it.
package e2;

public class d_2 {
}
