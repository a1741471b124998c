// Stand-in for an R8-merged Runnable (kind 3: set an image resource on an ImageView).
package g1;

import android.widget.ImageView;

public class m_2 implements Runnable {
    public final ImageView a;
    public final int b;
    public final int c;

    public m_2(ImageView view, int resId, int kind) {
        this.a = view;
        this.b = resId;
        this.c = kind;
    }

    @Override
    public void run() {
        a.setImageResource(b);
    }
}
