package app.ui.handlers;

import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.rendanex.ui.dash.TestActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callbacks of the test screen's store calls: 0 a thumbnail of folder was saved, so the
 * next one is fetched; 1 the folder listing arrived, its files become the download list.
 */
public final class StorageListener implements Function1<Object, Object> {
    public final TestActivity activity;
    public final String folder;
    public final int kind;

    public StorageListener(TestActivity activity, String folder, int kind) {
        this.activity = activity;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            activity.currentIndex++;
            activity.updateCounter();
            if (activity.currentIndex < activity.thumbUrls.size()) {
                activity.downloadAsset(folder, (String) activity.thumbUrls.get(activity.currentIndex));
            }
        } else {
            activity.urlList.clear();
            activity.currentIndex = 0;
            for (StorageReference item : ((ListResult) result).getItems()) {
                activity.urlList.add(item.toString());
            }
            if (activity.counterView != null) {
                activity.counterView.setText(activity.currentIndex + "/" + activity.urlList.size() + " items");
            }
        }
        return Unit.INSTANCE;
    }
}
