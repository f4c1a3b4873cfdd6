/*
 * Gives each test a fresh stub server over its own temporary folder. The rule creates the folder,
 * @Before starts the stub on its root and @After stops it, so no test sees another test's tables.
 * Tests write tables with table and record, start screens with launch or follow, and read intents
 * the app fired with started. waitFor idles the main looper until an answer arrives.
 * retryAfterOffline joins these into the offline-then-retry path that several screens share.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import airtable.AirtableStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Runs the app under Robolectric against the Airtable stand-in, serving each test's own tables. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Rule
    public TemporaryFolder tables = new TemporaryFolder();
    private AirtableStub airtable;

    @Before
    public void startAirtable() throws Exception {
        airtable = AirtableStub.start(tables.getRoot().toPath());
    }

    @After
    public void stopAirtable() {
        airtable.stop();
    }

    /** Serves these records (JSON objects) as the base's table. */
    void table(String base, String table, String... records) throws Exception {
        File folder = new File(tables.getRoot(), base);
        // mkdirs does nothing when the folder exists, so several tables can share one base.
        folder.mkdirs();
        // Records are pasted in raw, so each must already be valid JSON.
        String json = "{\"records\":[" + String.join(",", records) + "]}";
        // Writing again replaces the file, so a test can swap or refill a table.
        Files.write(new File(folder, table + ".json").toPath(), json.getBytes(UTF_8));
    }

    static String record(String fields) {
        // Every record gets the same id. For example, record of {"Name":"x"} gives
        // {"id":"rec","fields":{"Name":"x"}}.
        return "{\"id\":\"rec\",\"fields\":" + fields + "}";
    }

    /** Lets the main looper deliver responses until done holds; fails after ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // done is tested before any idling, so a condition that already holds returns at once.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity the app started, or null. */
    static Intent started() {
        // Robolectric hands out each started intent once; a later call returns the next one, or
        // null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that an intent the app started names, with that intent. */
    static Activity follow(Intent intent) throws Exception {
        // The intent must name an explicit component; without one, getComponent returns null and
        // this throws.
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Starts the screen with no active network: it shows the offline dialog and no loading dialog.
     * Once answered holds for it, the network comes back and the dialog's retry button is tapped:
     * the screen runs again, shows the loading dialog and makes its request anew.
     */
    static <T extends Activity> void retryAfterOffline(Class<T> type, Intent intent, Predicate<T> answered) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Cleared before setup, so the screen finds no network on its first run; the old value is
        // kept for restoring.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // This is read before the screen starts, so the assertSame below proves that the screen
        // showed no alert dialog of its own.
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        T offline = controller.setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Please check your Internet Connection", ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        waitFor(() -> answered.test(offline));

        // Restored before the tap so that the rerun finds a network.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());
        // Idling runs the work that the retry posted; afterwards the controller holds a new
        // activity instance.
        shadowOf(Looper.getMainLooper()).idle();
        T again = controller.get();
        assertNotSame(offline, again);
        // A new latest alert dialog that is among the shown dialogs is the rerun's loading dialog.
        assertNotSame(loading, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowDialog.getShownDialogs().contains(ShadowAlertDialog.getLatestAlertDialog()));
        waitFor(() -> answered.test(again));
    }
}
