// Stand-in for an image loader: nD.a(context).a(source) loads an http(s) image, or a video file's
// thumbnail, off the main thread and sets it on an ImageView.
package unnamed;

import android.content.Context;

public class nD {
    final Context context;

    nD(Context context) {
        this.context = context;
    }

    public static nD a(Context context) {
        return new nD(context);
    }

    public uD a(String source) {
        return new uD(source);
    }
}
