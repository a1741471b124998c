package app.ui.bridge;

import android.util.Log;

import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.rendanex.model.Bg;
import com.rendanex.model.BgWrapper;

import java.io.File;
import java.util.ArrayList;

import app.download.LoadCallback;
import app.download.ResourceLoader;
import app.files.TextFileWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Turns the listing of one background folder (images, videos or shaders) into backgrounds of that
 * type, caches them as JSON in the type's list file and passes them to the callback. A sibling of
 * MagazineListLoader.
 */
public final class DownloadCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final ResourceLoader loader;
    public final int type;
    public final LoadCallback callback;
    public final Ref.ObjectRef<String> url;
    public final int kind;

    public DownloadCallback(ResourceLoader loader, int type, LoadCallback callback, Ref.ObjectRef<String> url, int kind) {
        super(1);
        this.loader = loader;
        this.type = type;
        this.callback = callback;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        ArrayList<Bg> list = new ArrayList<>();
        for (StorageReference ref : ((ListResult) result).getItems()) {
            list.add(new Bg(type, url.element + "/" + ref.getName()));
        }
        String json = new Gson().toJson(new BgWrapper(list));
        Log.d(loader.tag, ":fetchBgList " + json);
        File file = loader.bgFile(type);
        TextFileWriter.write(file, json);
        file.setLastModified(System.currentTimeMillis());
        callback.onData(list, "bg_list");
        return Unit.INSTANCE;
    }
}
