// Stand-in for Volley's StringRequest under its short name: n() gives the headers, p() the form fields.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class Me extends StringRequest {
    public Me(int method, String url, te.b<String> listener, te.a errorListener) {
        super(method, url, listener::a, errorListener::a);
    }

    public Map<String, String> n() {
        return Collections.emptyMap();
    }

    protected Map<String, String> p() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return n();
    }

    @Override
    protected Map<String, String> getParams() {
        return p();
    }
}
