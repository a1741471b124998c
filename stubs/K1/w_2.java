// Stand-in for a library type R8 merged into app.core.Holder.
package K1;

public class w_2 {
}
