// Stand-in for kotlin.sequences.Sequence under the name the copied sequence internals use.
package app.sequences;

public interface Sequence extends kotlin.sequences.Sequence<Object> {
}
