package com.jalvinor.videostatus.mycreations;

import unnamed.te;

/**
 * Ignores the string it gets. It is paired with VideoIdRequest in requestVideoById.
 */
final class NoOpStringListener implements te.b<String> {

    @Override
    public void a(String s) {

    }
}
