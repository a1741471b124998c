// Stand-in for androidx.documentfile's TreeDocumentFile (context b, uri c) under the name R8 gave it.
package D1;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class b_2 extends a_2 {
    public final Context b;
    public final Uri c;

    public b_2(Context context, DocumentFile file) {
        super(file);
        this.b = context;
        this.c = file.getUri();
    }
}
