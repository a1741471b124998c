/*
 * Maps the twelve dial pad characters to DTMF tones and plays them through one ToneGenerator on
 * the DTMF stream, at volume 80 of 100. startTone starts the key's tone; release frees the
 * generator, and after that startTone does nothing.
 */
package tones;

import android.media.AudioManager;
import android.media.ToneGenerator;

import java.util.HashMap;

/**
 * Plays the DTMF tone of a dial pad key while it is held.
 */
public final class ToneHelper {
    public static final HashMap<Character, Integer> toneMap = new HashMap<>();

    static {
        // The two arrays are paired by index, so '*' maps to TONE_DTMF_S and '#' to TONE_DTMF_P.
        // They must keep the same length and order.
        char[] keys = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '#'};
        int[] tones = {ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2,
                ToneGenerator.TONE_DTMF_3, ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5, ToneGenerator.TONE_DTMF_6,
                ToneGenerator.TONE_DTMF_7, ToneGenerator.TONE_DTMF_8, ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S,
                ToneGenerator.TONE_DTMF_P};
        for (int i = 0; i < keys.length; i++) {
            toneMap.put(keys[i], tones[i]);
        }
    }

    public ToneGenerator toneGenerator;

    public ToneHelper() {
        try {
            // ToneGenerator's constructor throws a RuntimeException when no generator can be had;
            // the helper then stays silent instead of failing.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
    }

    public void startTone(char key) {
        // A character outside the twelve keys, such as '+', finds no tone and is ignored.
        Integer tone = toneMap.get(key);
        if (toneGenerator != null && tone != null) {
            toneGenerator.startTone(tone);
        }
    }

    public void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // The field is cleared so that a second release, or a later startTone, does not touch
            // the freed generator.
            toneGenerator = null;
        }
    }
}
