// Stand-in for Matisse's MatisseActivity (not served) under another name: a grid of the device's images or videos (the types in the picker spec); a tap reports the item.
package gallery;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;
import mediatype.MediaType;
import picker.ViewUtils2;

/**
 * Lists one flat grid, newest first, from a single MediaStore collection (videos if any spec type
 * is video, otherwise images) and reports each tap at once; Matisse instead offers album choice
 * and a checkable multi-selection before confirming.
 */
public abstract class MediaPickerActivity extends Activity {
    public final List<MediaItem> items = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    public RecyclerView grid;

    public abstract void onMediaSelected(MediaItem item, int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils2 spec = ViewUtils2.spec;
        int span = spec.spanCount > 0 ? spec.spanCount : 3;
        grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, span));
        grid.setAdapter(new Adapter(getResources().getDisplayMetrics().widthPixels / span));
        setContentView(grid);
        loadItems(spec);
    }

    private void loadItems(ViewUtils2 spec) {
        List<String> mimeTypes = new ArrayList<>();
        boolean video = false;
        if (spec.mimeTypes != null) {
            for (Object type : spec.mimeTypes) {
                mimeTypes.add(((MediaType) type).mimeType);
                video |= ((MediaType) type).isVideo();
            }
        }
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < mimeTypes.size(); i++) {
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(collection, projection,
                mimeTypes.isEmpty() ? null : selection.toString(), mimeTypes.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                items.add(new MediaItem(id, cursor.getString(1), ContentUris.withAppendedId(collection, id)));
                names.add(cursor.getString(2));
            }
        }
        grid.getAdapter().notifyDataSetChanged();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        Adapter(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MediaItem item = items.get(position);
            Glide.with(holder.itemView).load(item.uri).into((ImageView) holder.itemView);
            holder.itemView.setContentDescription(names.get(position));
            holder.itemView.setOnClickListener((View v) -> onMediaSelected(item, holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
