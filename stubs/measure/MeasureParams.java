// Stand-in for a library measure parameter holder (R8-renamed) that a CallUtils constructor fills.
package measure;

public final class MeasureParams {
    public int start;
    public int end;
    public int offset;
}
