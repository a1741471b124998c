// Stand-in for androidx.documentfile's DocumentFile (fromTreeUri c, findFile b, listFiles e, exists a, isDirectory d) under the name R8 gave it.
package D1;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * Wraps a real androidx DocumentFile and forwards each call to it, instead of holding file logic
 * as the library class does. b and e take the context from b_2, so they need this object to be a
 * b_2.
 */
public class a_2 {
    public final DocumentFile file;

    public a_2(DocumentFile file) {
        this.file = file;
    }

    public static a_2 c(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new b_2(context, file);
    }

    public boolean a() {
        return file.exists();
    }

    public a_2 b(String name) {
        DocumentFile found = file.findFile(name);
        return found == null ? null : new b_2(((b_2) this).b, found);
    }

    public boolean d() {
        return file.isDirectory();
    }

    public a_2[] e() {
        DocumentFile[] files = file.listFiles();
        a_2[] result = new a_2[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new b_2(((b_2) this).b, files[i]);
        }
        return result;
    }
}
