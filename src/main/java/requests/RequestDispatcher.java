/*
 * run treats target as a MangazingPage whatever kind holds, parses magazing.json from the page's
 * cache folder with Gson into a BgWrapper, and posts MangazingPage.fillData with its list to the
 * main looper.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rendanex.model.BgWrapper;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import app.pages.MangazingPage;

/**
 * Background requests of the pages. Kind 2 reads the magazine list cached in magazing.json and
 * hands it to the page on the main thread.
 */
public final class RequestDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RequestDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MangazingPage page = (MangazingPage) target;
        File file = new File(page.cacheHelper.getCacheFolder(), "magazing.json");
        // A missing file throws FileNotFoundException, an IOException, so it is only logged; the
        // reader closes either way.
        try (Reader reader = new FileReader(file)) {
            BgWrapper wrapper = new Gson().fromJson(reader, BgWrapper.class);
            // Gson returns null for an empty file, so that case logs and posts nothing.
            if (wrapper == null) {
                android.util.Log.e("MangazingPage", "cached list empty");
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> MangazingPage.fillData(page, wrapper.getList()));
        } catch (IOException e) {
            android.util.Log.e("MangazingPage", "cached list unreadable", e);
        }
    }
}
