// Stand-in for Volley's Volley.newRequestQueue under its short name, handing on to Volley's RequestQueue.
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Ne {
    private final RequestQueue queue;

    private Ne(RequestQueue queue) {
        this.queue = queue;
    }

    public static Ne a(Context context) {
        return new Ne(Volley.newRequestQueue(context));
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
