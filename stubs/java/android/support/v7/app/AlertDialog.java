// Stand-in for the support library's AlertDialog; its builder hands on to the framework's.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {
    /**
     * create() here returns the framework dialog type.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
