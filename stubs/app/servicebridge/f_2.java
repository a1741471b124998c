// Stand-in for GMS ClientSettings under the name R8 gave it.
package app.servicebridge;

public final class f_2 {
}
