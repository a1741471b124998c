/*
 * Builds the keypad chooser's list off the main thread and hands it to the activity on the main
 * thread.
 */
package keypad;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.AdLoadCallback;

import com.google.gson.Gson;
import com.rendanex.model.Keypad;
import com.rendanex.model.KeypadWrapper;
import com.rendanex.ui.keypad.RgbKeypadActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cached keypad list (keypad.json in the store's cache folder) for the keypad chooser:
 * the "none" entry first, then the styles of the file, the stored keypad marked selected. On the
 * main thread the list replaces the activity's keypads.
 */
public final class KeypadListCallback extends AdLoadCallback<String, List<Keypad>> {
    public final RgbKeypadActivity activity;

    public KeypadListCallback(RgbKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<Keypad> doInBackground(String key) {
        List<Keypad> result = new ArrayList<>();
        // Added before the file is read, so this entry stays first even when the file is absent or
        // fails to parse.
        result.add(new Keypad());
        File file = new File(activity.keypadStorage.getCacheFolder(), "keypad.json");
        if (file.exists()) {
            try {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                KeypadWrapper wrapper = new Gson().fromJson(json, KeypadWrapper.class);
                if (wrapper != null && wrapper.getList() != null) {
                    result.addAll(wrapper.getList());
                }
            } catch (Exception e) {
                // A read or parse failure is only logged, leaving just the first entry in the
                // list.
                android.util.Log.e("KeypadListCallback", "read keypad.json", e);
            }
        }
        Keypad stored = Keypad.Companion.getKeypad();
        for (Keypad keypad : result) {
            // With no stored keypad, only entries whose isNone is true are marked; otherwise
            // entries are matched by name, so two styles sharing a name would both be marked.
            keypad.setSelected(stored == null ? keypad.isNone() : stored.getName().equals(keypad.getName()));
        }
        return result;
    }

    @Override
    public void onPostExecute(List<Keypad> result) {
        // A finishing activity gets no update, and its loading indicator is not dismissed either.
        if (activity.isFinishing()) {
            return;
        }
        // The contents are replaced in place, keeping the same list object.
        activity.keypads.clear();
        activity.keypads.addAll(result);
        RecyclerView.Adapter adapter = activity.getBinding().keypadList.getAdapter();
        if (adapter != null) {
            // The whole list changed, so every row is rebound; with no adapter set yet, only the
            // data is stored.
            adapter.notifyDataSetChanged();
        }
        activity.dismissLoading();
    }
}
