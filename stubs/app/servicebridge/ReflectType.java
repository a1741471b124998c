// Stand-in for a GMS channel tag type under the name R8 gave it.
package app.servicebridge;

public class ReflectType {
}
