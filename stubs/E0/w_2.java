// Stand-in for a Compose text internal (a text layout state holding its layout result) under the name R8 gave it.
package E0;

public class w_2 {
    public Object d;
}
