/*
 * Holds one constant: the database path under which the endpoint list is stored.
 */
package com.jalvinor.videostatus.appcontroller;

/**
 * Where the app finds its server. The endpoint URLs are the children of databasePath in the
 * realtime database, read in order into AppUtils.endpointUrls: index 0 is the main-category
 * endpoint.
 */
public class AppConfig {
    public static final String databasePath = "endpoints";
}
