package com.jalvinor.videostatus.appcontroller;

import com.google.android.gms.ads.m;

/**
 * The override only calls super, so this behaves exactly like its parent m.a.
 */
final class AdStateListener extends m.a {
    @Override
    public void a() {
        super.a();
    }
}
