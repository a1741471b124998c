// Stand-in for GMS GoogleApi.Settings under the name R8 gave it.
package e4;

public final class d_2 {
}
