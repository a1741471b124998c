/*
 * Base for grid cells. bind fills the cell from a poster, and the footer receives null.
 */
package app.poster;

import android.content.Context;
import android.view.View;

import viewholder.BaseViewHolder;

import com.rendanex.model.CallPoster;

public abstract class PosterViewHolder extends BaseViewHolder {
    public abstract void bind(Context context, CallPoster callPoster);

    public PosterViewHolder(View view) {
        super(view);
    }
}
