// Stand-in for Firebase encoders' DataEncoder (writes a payload as JSON text).
package encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

public class PayloadEncoding {
    public void write(Object payload, Writer writer) throws IOException, EncodingException {
        writer.write(String.valueOf(payload));
        writer.flush();
    }
}
