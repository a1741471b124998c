/*
 * Handles a storage listing result by making one AlertStyleCat per sub-folder, writing the list as
 * JSON to the cache file and handing it to the callback under the key floating_alert_cat.
 */
package handlers;

import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.model.AlertStyleCatWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.download.LoadCallback;
import app.download.ResourceLoader;
import app.files.TextFileWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the listing of the alert folder into categories (one per sub-folder), caches them as
 * JSON in file and passes them to the callback.
 */
public final class CategoryDownloadAction extends Lambda<Object> implements Function1<Object, Object> {
    public final ResourceLoader loader;
    public final File file;
    public final LoadCallback callback;
    public final int kind;

    public CategoryDownloadAction(ResourceLoader loader, File file, LoadCallback callback, int kind) {
        super(1);
        this.loader = loader;
        this.file = file;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ArrayList<AlertStyleCat> list = new ArrayList<>();
        // getPrefixes yields the listed reference's sub-folders, not its files, so each category
        // is a folder name, created with false as its second argument.
        for (StorageReference folder : ((ListResult) result).getPrefixes()) {
            list.add(new AlertStyleCat(folder.getName(), false));
        }
        // The file is fully rewritten before the callback runs, and its modified time is then set
        // to now explicitly.
        TextFileWriter.write(file, new Gson().toJson(new AlertStyleCatWrapper(list)));
        file.setLastModified(System.currentTimeMillis());
        // An empty listing still writes and delivers an empty list; a result that is not a
        // ListResult fails at the cast above.
        callback.onData(list, "floating_alert_cat");
        return kotlin.Unit.INSTANCE;
    }
}
