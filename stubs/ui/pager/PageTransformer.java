// Stand-in for FirebaseUI Storage's FirebaseImageLoader.Factory under the name R8 gave it: lets Glide load a storage reference (i_2) as an InputStream.
package ui.pager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.i_2;

import java.io.IOException;
import java.io.InputStream;

public final class PageTransformer implements ModelLoaderFactory<i_2, InputStream> {
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader<i_2, InputStream> build(MultiModelLoaderFactory factory) {
        return new ModelLoader<i_2, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(i_2 reference, int width, int height, Options options) {
                return new LoadData<>(new ObjectKey(reference), new Fetcher(reference));
            }

            @Override
            public boolean handles(i_2 reference) {
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }

    private static final class Fetcher implements DataFetcher<InputStream> {
        private final i_2 reference;
        private InputStream stream;

        Fetcher(i_2 reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = reference.openStream();
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) stream.close();
            } catch (IOException ignored) {
            }
        }

        /**
         * Does nothing in this stub, so a cancelled load runs on. The FirebaseUI fetcher cancels
         * its stream download while that download is still in progress.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
