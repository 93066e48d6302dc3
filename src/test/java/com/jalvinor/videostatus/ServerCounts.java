/*
 * Test helper that posts form requests to the stub server's category endpoint one page at a time
 * until a video with the given name turns up, and returns that video's JSON object. count parses
 * one field of the object as an int. waitForCount repeats count inside StartApp.waitFor, so every
 * check makes fresh requests, until the value equals the one expected.
 */
package com.jalvinor.videostatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Reads a video's current counts from the stub server, as the category endpoint answers them. */
public class ServerCounts {
    public static JSONObject video(String categoryId, String name) throws Exception {
        StartApp.ensureServer(org.robolectric.RuntimeEnvironment.getApplication());
        // Pages have no upper bound: the loop ends only by returning a match or by throwing on the
        // empty page that ends the list.
        for (int page = 1; ; page++) {
            HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:8642/category").openConnection();
            post.setDoOutput(true);
            try (OutputStream body = post.getOutputStream()) {
                // Pages start at 1; the second pass, for example, posts page_id=2 with the same
                // category and app_id. categoryId is sent as given, without encoding.
                body.write(("category_id=" + categoryId + "&app_id=13&page_id=" + page).getBytes("UTF-8"));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = post.getInputStream()) {
                // InputStream.transferTo needs Java 9 or later.
                in.transferTo(answer);
            }
            JSONArray videos = new JSONArray(answer.toString("UTF-8"));
            // An empty array means every page was read without a match.
            if (videos.length() == 0) {
                throw new AssertionError("no video " + URLEncoder.encode(name, "UTF-8"));
            }
            for (int i = 0; i < videos.length(); i++) {
                if (videos.getJSONObject(i).getString("main_video_name").equals(name)) {
                    return videos.getJSONObject(i);
                }
            }
        }
    }

    public static int count(String categoryId, String name, String field) throws Exception {
        // org.json's getString also returns numeric JSON values as text, so the field parses
        // whether the server sends it as a string or as a number; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(video(categoryId, name).getString(field));
    }

    /** Runs the app's main looper until the server's count of the video reaches the value. */
    public static void waitForCount(String categoryId, String name, String field, int expected) throws Exception {
        StartApp.waitFor(() -> {
            try {
                return count(categoryId, name, field) == expected;
            } catch (Exception e) {
                // A network or parse failure is rethrown as an unchecked AssertionError, which the
                // condition is able to throw.
                throw new AssertionError(e);
            }
        });
    }
}
