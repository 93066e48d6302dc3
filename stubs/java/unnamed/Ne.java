// Stand-in for Volley's Volley.newRequestQueue under its short name: a started Volley RequestQueue
// over HttpURLConnection, cached in the app's cache folder.
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class Ne {
    private final RequestQueue queue;

    private Ne(RequestQueue queue) {
        this.queue = queue;
    }

    public static Ne a(Context context) {
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return new Ne(queue);
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
