/*
 * Saved view state for a pager: the base view state plus two ints and one nested Parcelable.
 * writeToParcel and the Parcel constructor must use the same order, current page, page count, then
 * nested state, or a restore reads shifted fields.
 */
package app.pager;

import state.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(5);

    public Parcelable nestedState;
    public int currentPage;
    public int pageCount;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        super.writeToParcel(parcel, i2);
        parcel.writeInt(currentPage);
        parcel.writeInt(pageCount);
        parcel.writeParcelable(this.nestedState, i2);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        currentPage = parcel.readInt();
        pageCount = parcel.readInt();
        // A null loader falls back to this class's own loader, so the nested Parcelable can still
        // be resolved.
        nestedState = parcel.readParcelable(classLoader != null ? classLoader : getClass().getClassLoader());
    }

    /**
     * Wraps the superclass state; the three fields keep their defaults, 0 and null, until they are
     * assigned.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
