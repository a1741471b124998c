// Stand-in for the defaults of a library measure parameter holder (R8-renamed).
package measure;

public final class MeasureDefaults {
    public static int start;
    public static int end;

    private MeasureDefaults() {
    }
}
