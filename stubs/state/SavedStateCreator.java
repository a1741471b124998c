// Stand-in for an R8-merged Parcelable.Creator; kind 5 is ViewPager2.SavedState's creator, the one the copied saved state uses.
package state;

import android.os.Parcel;
import android.os.Parcelable;
import app.pager.PagerSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<PagerSavedState> {
    public SavedStateCreator(int kind) {
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new PagerSavedState(source, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel source) {
        return new PagerSavedState(source, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        return new PagerSavedState[size];
    }
}
