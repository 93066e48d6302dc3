// Stand-in for Volley's VolleyError under its short name, wrapping Volley's own error.
package unnamed;

public class ye extends com.android.volley.VolleyError {
    public ye(Throwable cause) {
        super(cause);
    }
}
