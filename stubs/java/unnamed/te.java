// Stand-in for Volley's Response under its short name: b is the listener, a the error listener.
package unnamed;

public class te {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(ye error);
    }
}
