package unnamed;

import android.content.Context;

import com.android.volley.Request;

/**
 * One request queue for the whole process.
 */
public class VolleySingleton {
    private static VolleySingleton instance;
    private final Ne requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Ne.a(context.getApplicationContext());
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.a(request);
    }
}
