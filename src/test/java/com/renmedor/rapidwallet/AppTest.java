/*
 * Base class for the Robolectric tests. Before each test it starts a BackendServer from the seed
 * file, points APIClient at it through the system property, and clears the MyPreferences
 * singleton; after each test it stops that server and any fixed-answer server. Subclasses drive
 * real activities with open, tap, type and next, and poll with waitUntil, which idles the main
 * looper so Retrofit callbacks run. APIClient reads the property on every getClient call, so
 * useServerAnswering and useBackend can switch the target partway through a test for later calls.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import cn.pedant.SweetAlert.SweetAlertDialog;

import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.MyPreferences;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts a fresh backend replacement for each test and points APIClient at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * User ids that signedIn stores as the logged-in user name, which the screens then send in API
     * calls.
     */
    protected static final String RAVI = "9876543210", ASHA = "9123456780";
    /**
     * Created anew in startBackend, so each test sees only the seed data plus its own calls.
     */
    protected BackendServer backend;
    /**
     * Server started by useServerAnswering; null unless a test asked for one.
     */
    private HttpServer broken;

    @Before
    public void startBackend() throws Exception {
        // Port 0 is passed, and the real port is read back later with port().
        backend = new BackendServer(0, Paths.get("stubs/server/seed.json"));
        backend.start();
        useBackend();
        // The static myPreferences field is cleared so the next getPreferences call cannot return
        // an instance left over from an earlier test.
        Field single = MyPreferences.class.getDeclaredField("myPreferences");
        single.setAccessible(true);
        single.set(null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        if (broken != null) {
            broken.stop(0);
        }
    }

    /**
     * Points calls back at the seeded backend, for example after a fixed-answer server was used.
     */
    protected void useBackend() {
        pointAt(backend.port());
    }

    private static void pointAt(int port) {
        // Only clients built after this line use the new port; calls already enqueued keep their
        // old target.
        System.setProperty(APIClient.BASE_URL_PROPERTY, "http://localhost:" + port + "/api/");
    }

    /** Points the app at a server that answers every call with this status and body. */
    protected void useServerAnswering(int status, String body) throws IOException {
        // Stops any earlier fixed-answer server, so repeated calls leave only one running.
        if (broken != null) {
            broken.stop(0);
        }
        // Binding to port 0 on loopback lets the system pick a free port, which is read back
        // below.
        broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context matches every path, so each endpoint gets the same status and body.
        broken.createContext("/", exchange -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // An empty body gives a length of 0, which HttpServer sends as chunked; closing the
            // exchange ends the response in either case.
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        broken.start();
        pointAt(broken.getAddress().getPort());
    }

    /** A media store that takes no image, as a full or locked storage does. */
    public static class FullMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Insert returns a Uri, but the provider implements no file opening, so writing image
         * bytes to that Uri fails.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** Taps share on a detail screen whose image cannot be saved: it says so and shares nothing. */
    protected static void shareWithFullStorage(Activity detail) {
        // Registering under the authority "media" replaces the media store for the rest of the
        // test.
        Robolectric.setupContentProvider(FullMediaStore.class, "media");
        tap(detail, R.id.shareBtn);
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        // No share intent was started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Whether a progress SweetAlertDialog is still showing. */
    protected static boolean spinnerShowing() {
        // Checks every shown dialog, not just the latest, because a later dialog may sit on top of
        // a spinner.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown instanceof SweetAlertDialog
                    && ((SweetAlertDialog) shown).getAlertType() == SweetAlertDialog.PROGRESS_TYPE) {
                return true;
            }
        }
        return false;
    }

    protected static MyPreferences prefs() {
        // Uses the same application as the activities, so values set here are the ones the screens
        // read.
        return MyPreferences.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** A user who has logged in and set an M-PIN, as LoginScreen stores them. */
    protected static void signedIn(String userid, String pin, String name) {
        prefs().setUserName(userid);
        prefs().setPin(pin);
        prefs().setName(name);
    }

    /** Runs the main looper until the condition holds, as the backend's answers arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline; a condition still false at that point fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Running queued main-thread work delivers the Retrofit callbacks and updates the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // A short pause gives the backend's own threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume, so the network calls made in
        // onCreate are already sent when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass overwrites the component, so a caller can pass a bare Intent that carries only
        // extras.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen that the activity started last, opened as the app opens it. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the started intent off the shadow's queue, so a second call sees the next one.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building from the started intent keeps its extras, as a real launch would.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The error a field shows, or null. */
    protected static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        // getError is null when the field has no error set.
        return error == null ? null : error.toString();
    }

    protected static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling afterwards runs any work the click posted before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a spinner entry as a user does, and lets the spinner report it. */
    protected static void choose(Activity screen, int id, int position) {
        ((android.widget.Spinner) screen.findViewById(id)).setSelection(position);
        // The selection reaches listeners through posted work, so the looper is advanced 100 ms to
        // let it run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The content text of the SweetAlertDialog showing last. */
    protected static String sweetText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returning an empty string when no SweetAlertDialog is showing lets waitUntil keep
        // polling instead of failing.
        return dialog instanceof cn.pedant.SweetAlert.SweetAlertDialog && dialog.isShowing()
                ? String.valueOf(((cn.pedant.SweetAlert.SweetAlertDialog) dialog).getContentText()) : "";
    }

    protected static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // -1 means no adapter has been set yet, as distinct from 0 for an adapter with no rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The text of a view in a list's row, laid out as the screen shows it. */
    protected static String rowText(Activity screen, int listId, int row, int viewId) {
        RecyclerView list = screen.findViewById(listId);
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at a fixed 1080 by 4000 first; without this, findViewHolderForAdapterPosition returns
        // null, as it still does for rows below 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId)).getText().toString();
    }
}
