/*
 * Defines the single click callback that DialogBuilder stores for its positive and negative
 * buttons.
 */
package app.base;

import android.view.View;

public interface ButtonClickListener {
    void onClick(View view);
}
