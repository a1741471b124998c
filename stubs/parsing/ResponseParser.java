// Stand-in for Firebase datatransport's LogResponse.fromJson (reads nextRequestWaitMillis).
package parsing;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A missing nextRequestWaitMillis gives 0 here, while datatransport's LogResponse.fromJson throws
 * IOException.
 */
public final class ResponseParser {
    public final long nextRequestMillis;

    private ResponseParser(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static ResponseParser parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line);
        }
        try {
            JSONObject json = new JSONObject(text.toString());
            return new ResponseParser(json.optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
