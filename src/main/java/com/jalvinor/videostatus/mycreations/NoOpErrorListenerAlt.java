package com.jalvinor.videostatus.mycreations;

import unnamed.te;
import unnamed.ye;

/**
 * Ignores the ye value it gets. It is paired with VideoIdReportRequest in reportVideoId.
 */
final class NoOpErrorListenerAlt implements te.a {

    @Override
    public void a(ye error) {

    }
}
