/*
 * Every page is a centred white-text TextView; bind colours it from COLORS and labels it with its
 * 1-based position, and the item count equals the colour count.
 */
package preview;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ui.anim.AnimPreviewActivity;

/**
 * Sample pages for the animation preview: full-size pages in distinct colours, numbered, so the
 * transformer's effect shows when paging between them.
 */
public final class AnimPagerAdapter extends RecyclerView.Adapter<AnimPagerAdapter.PageHolder> {
    /**
     * Packed ARGB values; their count sets the number of pages.
     */
    private static final int[] COLORS = {0xFF3949AB, 0xFF00897B, 0xFFF4511E, 0xFF8E24AA, 0xFF546E7A};
    public final AnimPreviewActivity activity;

    public AnimPagerAdapter(AnimPreviewActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView page = new TextView(activity);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.WHITE);
        // The float overload takes scaled pixels, so the label grows with the user's font scale.
        page.setTextSize(48f);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // Positions never reach the length, so the modulo only guards the index: position 2 gets
        // the third colour and the text "3".
        holder.page.setBackgroundColor(COLORS[position % COLORS.length]);
        holder.page.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView page;

        public PageHolder(TextView page) {
            super(page);
            this.page = page;
        }
    }
}
