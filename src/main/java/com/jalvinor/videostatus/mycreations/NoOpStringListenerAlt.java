package com.jalvinor.videostatus.mycreations;

import unnamed.te;

/**
 * Ignores the string it gets. It is paired with VideoIdReportRequest in reportVideoId.
 */
final class NoOpStringListenerAlt implements te.b<String> {
    @Override
    public void a(String s) {

    }
}
