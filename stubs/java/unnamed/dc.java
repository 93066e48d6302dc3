// Stand-in for the support library's FileProvider under its short name; the work is in FileProvider.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class dc extends FileProvider {
    public static Uri a(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }
}
