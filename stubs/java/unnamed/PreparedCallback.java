// Stand-in for the video player library's prepared callback.
package unnamed;

public interface PreparedCallback {
    void onPrepared();
}
