// Stand-in for an image loader's request: placeholder first, then the loaded picture or the error image.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class uD {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    // The last source asked for each view, so a recycled row keeps only its newest picture.
    private static final Map<ImageView, String> TARGETS = new WeakHashMap<>();
    private final String source;
    private int placeholder;
    private int error;

    uD(String source) {
        this.source = source;
    }

    public uD b(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public uD a(int errorRes) {
        error = errorRes;
        return this;
    }

    public void a(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        TARGETS.put(view, source);
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (source.startsWith("http")) {
                    try (InputStream in = new URL(source).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = ThumbnailUtils.createVideoThumbnail(source, MediaStore.Images.Thumbnails.MINI_KIND);
                }
            } catch (Exception ignored) {
                // shown as the error image below
            }
            final Bitmap loaded = bitmap;
            main.post(() -> {
                if (source.equals(TARGETS.get(view))) {
                    if (loaded != null) {
                        view.setImageBitmap(loaded);
                    } else if (error != 0) {
                        view.setImageResource(error);
                    }
                }
            });
        });
    }
}
