// Stand-in for an R8-outlined string concatenation helper.
package V0;

public final class a_2 {
    /** Five parts appended in order. */
    public static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Two parts joined. */
    public static String n(String a, String b) {
        return a + b;
    }
}
