// Stand-in for androidx.lifecycle.MutableLiveData under the name R8 gave it, with the data field (e) and the NOT_SET marker (k) the callers read.
package androidx.lifecycle;

public class B_2 extends MutableLiveData<Object> {
    /** NOT_SET */
    public static final Object k = new Object();
    /** the current data */
    public volatile Object e = k;

    /** setValue */
    public void i(Object value) {
        setValue(value);
    }

    @Override
    public void setValue(Object value) {
        e = value;
        super.setValue(value);
    }
}
