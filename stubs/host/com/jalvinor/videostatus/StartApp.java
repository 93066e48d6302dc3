// The host's part of the start command (not a test): runs MainActivity under Robolectric as a user
// would, against the stub server in stubs/server, prints the home screen and saves a picture of it.
// Run it through `bash stubs/start.sh`. The tests use its steps too.
package com.jalvinor.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.jalvinor.videostatus.activity.MainActivity;
import com.jalvinor.videostatus.appcontroller.AppUtils;
import com.jalvinor.videostatus.appcontroller.GenericFileProvider;
import com.jalvinor.videostatus.fregment.CustomTabLayout;
import com.jalvinor.vidstatusstatusvideoslily.R;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Starts the stub server on the port of the app's server setting, unless one answers there. */
    public static void ensureServer(Application app) throws Exception {
        int port = Uri.parse(app.getString(R.string.firebase_database_url)).getPort();
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return;
        } catch (java.io.IOException notUp) {
            // start it below
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        final Process server = new ProcessBuilder(java, "stubs/server/StubServer.java", String.valueOf(port), "stubs/server/data.txt")
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (line == null || !line.contains("listening")) {
            throw new IllegalStateException("stub server did not start: " + line);
        }
    }

    /**
     * Runs the main looper until the condition holds, its clock going on with real time, so that
     * background work can post to it and layout passes run.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * The start as a user sees it (the device's part first: the providers that a device creates at
     * the app's start, OkDownload's and the file provider, and free space on the storage): storage granted, the database's endpoint URLs arrived, the
     * 3-second start delay passed and the first tab's list filled.
     */
    public static ActivityController<MainActivity> start(Application app) throws Exception {
        ensureServer(app);
        AppUtils.endpointUrls.clear();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Robolectric.setupContentProvider(GenericFileProvider.class, app.getPackageName() + ".provider");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 65536, 65536, 65536);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> AppUtils.endpointUrls.size() >= 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity activity = controller.get();
        waitFor(() -> ((CustomTabLayout) activity.findViewById(R.id.tabs)).getTabCount() > 0);
        waitFor(() -> list(activity).getCount() > 0);
        return controller;
    }

    /** The list of the page that is showing. */
    public static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.viewpager).findViewById(R.id.rvcategory);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        MainActivity activity = start((Application) org.robolectric.RuntimeEnvironment.getApplication()).get();
        CustomTabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder out = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(i == 0 ? " " : " | ").append(text(tabs.getTabAt(i).getCustomView(), R.id.tabTextView));
        }
        out.append("\nFirst tab's list (name, views, downloads, shares):\n");
        RecyclerView list = list(activity);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            if (row.findViewById(R.id.tvName) == null) {
                out.append(String.format("%2d  [native ad]%n", i));
            } else {
                out.append(String.format("%2d  %-22s %8s %8s %8s%n", i, text(row, R.id.tvName),
                        text(row, R.id.tv_counter), text(row, R.id.txtSongUsed), text(row, R.id.txtSongShare)));
            }
        }
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> true);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File png = new File("target/home-screen.png");
        try (FileOutputStream file = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.append("Screen saved to ").append(png.getPath());
        System.out.println(out);
    }
}
