// Stand-in for Volley's VolleyError; the same thing as ye.
package unnamed;

public class VolleyError extends ye {
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
