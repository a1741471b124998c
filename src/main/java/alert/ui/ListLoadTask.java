/*
 * Reads a list from a JSON file supplied by ResourceLoader and delivers it to a screen in two
 * steps: doInBackground builds the list, and onPostExecute passes it to deliverList. Kind 0, built
 * with a CallAlertActivity and an AlertStyleCat, parses the category's alert styles and passes
 * them to CallAlertActivity.updateStyles. Kind 1, built with a ResourceLoader and a
 * BackgroundListFragment, parses the backgrounds for the fragment's filterType and refills its
 * items. A missing or empty file yields an empty list, and a null list is never delivered.
 */
package alert.ui;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ResourceLoader;
import app.databinding.ListBinding;
import com.rendanex.model.AlertStyle;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.model.AlertStyleWrapper;
import com.rendanex.model.Bg;
import com.rendanex.model.BgWrapper;
import com.rendanex.ui.alert.CallAlertActivity;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.callback.AdLoadCallback;
import ui.background.BackgroundListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ListLoadTask extends AdLoadCallback {
    /**
     * 0 for alert styles and 1 for backgrounds; set by the constructor used, and it fixes the
     * types of owner and argument.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ListLoadTask(CallAlertActivity activity, AlertStyleCat category) {
        super("");
        this.kind = 0;
        this.owner = activity;
        this.argument = category;
    }

    public ListLoadTask(ResourceLoader loader, BackgroundListFragment fragment) {
        super(null);
        this.kind = 1;
        this.owner = loader;
        this.argument = fragment;
    }

    @Override
    public void onPostExecute(Object result) {
        // Both kinds go through deliverList, which checks the kind itself.
        List<?> list = (List<?>) result;
        if (this.kind != 0) {
            deliverList(list);
            return;
        }
        deliverList(list);
    }

    @Override
    public Object doInBackground(Object input) {
        int i = this.kind;
        Object target = this.argument;
        Object repo = this.owner;
        switch (i) {
            case 0: {
                String filterType = (String) input;
                // The activity's styleRepository must already be set, otherwise checkNotNull
                // throws.
                ResourceLoader loader = ((CallAlertActivity) repo).styleRepository;
                Intrinsics.checkNotNull(loader);
                AlertStyleCat category = (AlertStyleCat) target;
                Intrinsics.checkNotNullParameter((Object) category, "cat");
                List<AlertStyle> items = new ArrayList<>();

                File mJsonFile = loader.alertFile(category);
                // A missing or zero-length file leaves items as the empty list, which the alert
                // screen receives unchanged.
                if (mJsonFile.exists() && mJsonFile.length() > 0) {
                    String json = FilesKt.readText(mJsonFile, Charsets.UTF_8);
                    if (json != null && json.length() != 0) {
                        AlertStyleWrapper alertStyleWrapper = (AlertStyleWrapper) new com.google.gson.Gson().fromJson(json, AlertStyleWrapper.class);

                        // Prefer the downloaded file as thumbnail when it is already on disk.
                        if (alertStyleWrapper.getList() != null) for (Object styleObj : alertStyleWrapper.getList()) {
                            AlertStyle alertStyle = (AlertStyle) styleObj;
                            String path = new File(alertStyle.getPath()).exists() ? alertStyle.getPath() : alertStyle.getThumb();
                            alertStyle.setThumb(path);
                        }

                        // If the JSON holds no list, items becomes null here and deliverList then
                        // skips the update.
                        items = alertStyleWrapper.getList();
                    }
                }
                return items;
            }
            default: {
                ResourceLoader loader = (ResourceLoader) repo;
                BackgroundListFragment fragment = (BackgroundListFragment) target;
                File bgFile = loader.bgFile(fragment.filterType);
                List backgrounds = new ArrayList();
                // The whole file content is logged before parsing.
                if (bgFile.exists() && bgFile.length() > 0) {
                    String json = FilesKt.readText(bgFile, Charsets.UTF_8);
                    StringBuilder message = new StringBuilder("bgList: ");
                    message.append(json);
                    Log.d("ResLoader", message.toString());
                    // A file that reads back blank is deleted and the empty list is returned.
                    if (json != null && json.length() != 0) {
                        backgrounds = ((BgWrapper) new com.google.gson.Gson().fromJson(json, BgWrapper.class)).getList();
                    } else {
                        bgFile.delete();
                    }
                }
                return backgrounds;
            }
        }
    }

    public void deliverList(List<?> list) {
        int i = this.kind;
        switch (i) {
            case 0: {
                CallAlertActivity activity = (CallAlertActivity) this.owner;
                // Nothing is delivered once the activity is finishing, or when the list is null.
                if (!activity.isFinishing() && list != null) {
                    CallAlertActivity.updateStyles(activity, (List<AlertStyle>) list);
                }
                break;
            }
            default: {
                BackgroundListFragment fragment = (BackgroundListFragment) this.argument;
                // Only an attached fragment is updated, and its items are replaced as a whole.
                if (fragment.isAdded() && list != null) {
                    fragment.items.clear();
                    fragment.items.addAll((List<Bg>) list);
                    int filterType = fragment.filterType;
                    // Types 1 and 2 get a leading placeholder entry.
                    if (filterType == 1 || filterType == 2) {
                        // The placeholder has an empty path, so with 5 parsed backgrounds the list
                        // shows 6 rows and each real background sits one position later.
                        fragment.items.add(0, new Bg(fragment.filterType, ""));
                    }
                    ListBinding adapter = (ListBinding) fragment.binding;
                    RecyclerView recyclerView;
                    // Either the binding or its recycler view may be absent, in which case the
                    // refresh and the animation are skipped.
                    if (adapter != null) {
                        recyclerView = adapter.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.Adapter contactAdapter = recyclerView.getAdapter();
                            if (contactAdapter != null) {
                                contactAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    ListBinding binding = (ListBinding) fragment.binding;
                    if (binding != null) {
                        ViewGroup listView = binding.recyclerView;
                        if (listView != null) {
                            // Replays the recycler's layout animation on the new rows.
                            listView.startLayoutAnimation();
                        }
                    }
                }
                break;
            }
        }
    }
}
