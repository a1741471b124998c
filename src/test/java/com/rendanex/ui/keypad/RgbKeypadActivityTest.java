/*
 * Writes a two-entry keypad.json into a temporary store and points storage.root at it. It then
 * waits for the background read and checks that choosing index 1 saves the first JSON entry.
 */
package com.rendanex.ui.keypad;

import static org.junit.Assert.assertEquals;

import com.rendanex.model.Keypad;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import contactlist.ContactsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The keypad chooser lists the store's keypad.json after "none" and saves the chosen keypad. */
@RunWith(RobolectricTestRunner.class)
public class RgbKeypadActivityTest {

    @Test
    public void chosenKeypadIsSaved() throws Exception {
        File root = Files.createTempDirectory("store").toFile();
        File dir = new File(root, "dialer_v2/dialpad");
        dir.mkdirs();
        // Each entry has a name, a thumbnail and two colours, and the list order sets the
        // positions.
        Files.write(new File(dir, "keypad.json").toPath(), ("{\"list\":[{\"name\":\"neon\",\"thumb\":\"n.png\",\"colors\":[\"#ff0000\",\"#00ff00\"]},"
                + "{\"name\":\"pro_sky\",\"thumb\":\"s.png\",\"colors\":[\"#0000ff\",\"#ffffff\"]}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("storage.root", root.getPath());

        RgbKeypadActivity activity = Robolectric.buildActivity(RgbKeypadActivity.class).setup().get();
        // The cached keypad.json is read off the main thread.
        ContactsSupport.finishLoads(activity);
        // There are three rows: "none" plus the two entries.
        assertEquals(3, activity.keypads.size());

        // Index 0 is "none", so index 1 is "neon".
        activity.selectKeypad(1);

        assertEquals("neon", Keypad.Companion.getKeypad().getName());
    }
}
