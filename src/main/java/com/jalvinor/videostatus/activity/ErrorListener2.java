package com.jalvinor.videostatus.activity;

import unnamed.te;
import unnamed.ye;

/**
 * Request errors are dropped with no message or retry.
 */
class ErrorListener2 implements te.a {
    final MainActivity activity;

    ErrorListener2(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(ye error) {
    }
}
