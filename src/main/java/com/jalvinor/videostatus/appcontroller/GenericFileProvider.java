package com.jalvinor.videostatus.appcontroller;

import android.support.v4.content.FileProvider;

/**
 * Adds no members; all behaviour comes from the superclass FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
