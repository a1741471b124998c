// Stand-in for a Firebase internal callback interface (named ErrorListener by the decompiler).
package tasks;

public interface ErrorListener {
}
