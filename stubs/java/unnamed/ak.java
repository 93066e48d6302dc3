// Stand-in for the video player library's controls-visibility callback.
package unnamed;

public interface ak {
    void c();

    void h();
}
