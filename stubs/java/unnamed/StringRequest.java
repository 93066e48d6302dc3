// Stand-in for Volley's StringRequest, handing on to Volley's.
package unnamed;

public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(int method, String url, Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(method, url, listener, error -> errorListener.onErrorResponse(new VolleyError(error)));
    }
}
