package com.jalvinor.videostatus.appcontroller;

import unnamed.dc;

/**
 * Adds no members; all behaviour comes from the superclass dc.
 */
public class GenericFileProvider extends dc {
}
