// Stand-in for an R8-renamed Compose runtime holder of one value.
package Q;

public class n1_2 {
    public Object value;
}
