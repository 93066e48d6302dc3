// Stand-in for the video player library's completion callback.
package unnamed;

public interface PlaybackCompleteCallback {
    void onVideoFinished();
}
