package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import models.SpeedDialEntry;

/**
 * The dialer's settings, kept in the app's default preferences file.
 */
public final class PrefsHolder {
    public final SharedPreferences prefs;
    public final Transitions transitions;
    public final Context context;

    public PrefsHolder(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.transitions = new Transitions(prefs);
    }

    public static PrefsHolder get(Context context) {
        return new PrefsHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Whether the contact lists show their letter tabs.
     */
    public boolean isShowTabs() {
        return prefs.getBoolean("show_contact_tabs", true);
    }

    /**
     * The tabs in use are the bits of show_tabs (1 favorites, 2 recents, 4 contacts).
     */
    public int getPageCount() {
        return Integer.bitCount(prefs.getInt("show_tabs", 7) & 7);
    }

    /**
     * Speed dial keys 1 to 9. Keys never set come back with an empty name and number.
     */
    public ArrayList<SpeedDialEntry> getSpeedDialList() {
        String json = prefs.getString("speed_dial", "");
        ArrayList<SpeedDialEntry> stored = null;
        if (json != null && !json.isEmpty()) {
            stored = new Gson().fromJson(json, new TypeToken<ArrayList<SpeedDialEntry>>() { }.getType());
        }
        ArrayList<SpeedDialEntry> list = new ArrayList<>();
        for (int id = 1; id <= 9; id++) {
            SpeedDialEntry entry = null;
            if (stored != null) {
                for (SpeedDialEntry item : stored) {
                    if (item.id == id) {
                        entry = item;
                        break;
                    }
                }
            }
            list.add(entry != null ? entry : new SpeedDialEntry(id, "", ""));
        }
        return list;
    }

    /**
     * Page change animation of the main screen's pager.
     */
    public static final class Transitions {
        private final SharedPreferences prefs;

        Transitions(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public int getAnimation() {
            return prefs.getInt("screen_slide_animation", 0);
        }
    }

    /** The text colour the user picked, dark grey by default. */
    public int getTextColor() {
        return prefs.getInt("text_color", 0xFF333333);
    }

    /** The background colour the user picked, white by default. */
    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFFFFFFF);
    }

    /** The tree uri granted for the USB (OTG) drive, or empty. */
    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri_2", uri).apply();
    }

    /** The OTG drive's partition id, as its document ids begin. */
    public String getOtgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition_2", partition).apply();
    }

    /** The path under which the OTG drive is shown. */
    public String getOtgPath() {
        return prefs.getString("otg_path_2", "");
    }
}
