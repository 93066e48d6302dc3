// Plain stand-in for the Google Mobile Ads SDK: the test ad has no video.
package com.google.android.gms.ads;

public class VideoController {
    private m.a callbacks;

    public boolean a() {
        return false;
    }

    public void a(m.a callbacks) {
        this.callbacks = callbacks;
    }
}
