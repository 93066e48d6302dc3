// Stand-in for the support library's AlertDialog; its builder hands on to the framework's.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class n {
    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        public a b(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a a(CharSequence message) {
            setMessage(message);
            return this;
        }

        public a a(CharSequence label, DialogInterface.OnClickListener listener) {
            setPositiveButton(label, listener);
            return this;
        }

        public AlertDialog c() {
            return show();
        }
    }
}
