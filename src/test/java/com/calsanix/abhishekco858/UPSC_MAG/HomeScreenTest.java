/*
 * Exercises the launcher screen against stub tables. It checks the screen's look on start and that
 * the loading dialog closes once the store links arrive. It also covers the offline retry, and the
 * slider filled from slide records, opening their links and advancing by itself. The store card
 * opens the first link, or nothing when there are none. Each card and the profile button opens its
 * screen.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

public class HomeScreenTest extends AppRun {

    /**
     * Base folder names that the home screen's requests are served from; tables must be written
     * under these.
     */
    static final String SLIDES = "YOUR_SLIDER_BASE_ID", BOOKS = "YOUR_BOOKS_BASE_ID";

    static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity the manifest declares, rather than naming a class here.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    void slides() throws Exception {
        table(SLIDES, "Slider",
                record("{\"Tittle\":\"One\",\"URL\":\"https://links.test/one\",\"File\":[{\"url\":\"https://files.test/1.png\"}]}"),
                record("{\"Tittle\":\"Two\",\"URL\":\"https://links.test/two\",\"File\":[{\"url\":\"https://files.test/2.png\"}]}"),
                // A record without File stops the slides there; those before it still show
                record("{\"Tittle\":\"Three\",\"URL\":\"https://links.test/three\"}"));
    }

    @Test
    public void launcherShowsHomeAndLinkstoreClosesLoading() throws Exception {
        table(BOOKS, "Linkstore", record("{\"Name\":\"https://store.test/first\"}"));
        Main2Activity home = (Main2Activity) follow(launcher());

        assertEquals(Color.parseColor("#4b7bec"), home.getWindow().getStatusBarColor());
        assertFalse(home.getSupportActionBar().isShowing());
        assertFalse(ShadowLog.getLogsForTag("OneSignal").isEmpty());
        for (int id : new int[] {R.id.card_N, R.id.card_Y, R.id.card_B, R.id.card_P, R.id.card_ST, R.id.card_STORE, R.id.buttonprofile}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // Read right after start: the loading dialog must have been shown, and it closes once the
        // store request answers.
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        waitFor(() -> !loading.isShowing());
        assertEquals("https://store.test/first", home.storeLinks.get(0));
    }

    @Test
    public void offlineShowsDialogAndRetryRunsHomeAgain() throws Exception {
        slides();
        // Two slider items, the records before the one without File, show that the home screen's
        // answer was handled.
        retryAfterOffline(Main2Activity.class, launcher(), home -> home.sliderItems.size() == 2);
    }

    @Test
    public void slidesFillTheSliderOpenTheirLinksAndAdvance() throws Exception {
        slides();
        Main2Activity home = (Main2Activity) follow(launcher());
        waitFor(() -> home.imageSlider.viewPager.getChildCount() == 2);

        // Child 1 is the second slide, so its link is the second record's URL.
        home.imageSlider.viewPager.getChildAt(1).performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://links.test/two", link.getDataString());
        // Item 1 is reached with no swipe, so the slider advances by itself while the looper
        // idles.
        waitFor(() -> home.imageSlider.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void storeCardOpensTheFirstLinkstoreName() throws Exception {
        table(BOOKS, "Linkstore", record("{\"Name\":\"https://store.test/first\"}"), record("{\"Name\":\"https://store.test/second\"}"));
        Main2Activity home = (Main2Activity) follow(launcher());
        // Waiting for both links makes the card tap see loaded data; the expected intent shows
        // that only the first is used.
        waitFor(() -> home.storeLinks.size() == 2);

        home.findViewById(R.id.card_STORE).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.test/first", store.getDataString());
    }

    @Test
    public void storeCardDoesNothingWithoutRecords() throws Exception {
        // With no Linkstore table the request fails and storeLinks stays empty, so the tap must
        // start nothing.
        Main2Activity home = (Main2Activity) follow(launcher());
        home.findViewById(R.id.card_STORE).performClick();
        assertNull(started());
    }

    @Test
    public void linkstoreRecordWithoutNameOrAFailedRequestStillClosesLoading() throws Exception {
        // The second record has no Name, so only one link is kept.
        table(BOOKS, "Linkstore", record("{\"Name\":\"https://store.test/first\"}"), record("{\"URL\":\"no name\"}"));
        Main2Activity home = (Main2Activity) follow(launcher());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(1, home.storeLinks.size());

        // Deleting the file makes the next start's request fail; the loading dialog must still
        // close, with no links kept.
        new File(tables.getRoot(), BOOKS + "/Linkstore.json").delete();
        Main2Activity failed = (Main2Activity) follow(launcher());
        AlertDialog loadingAgain = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !loadingAgain.isShowing());
        assertTrue(failed.storeLinks.isEmpty());
    }

    @Test
    public void cardsAndProfileButtonOpenTheirScreens() throws Exception {
        Main2Activity home = (Main2Activity) follow(launcher());

        home.findViewById(R.id.card_Y).performClick();
        Intent yojana = started();
        assertEquals(MainActivity.class.getName(), yojana.getComponent().getClassName());
        // The Yojana card passes the full request address for the magazine table in the message
        // extra and the screen title in action.
        assertEquals("https://api.airtable.com/v0/YOUR_YOJANA_BASE_ID/YOJNA/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY",
                yojana.getStringExtra("message"));
        assertEquals("Yojana", yojana.getStringExtra("action"));
        // Each tap's intent is read at once, so ids and screens must stay in matching order.
        int[] ids = {R.id.card_N, R.id.card_B, R.id.card_P, R.id.card_ST, R.id.buttonprofile};
        Class<?>[] screens = {category.class, CategoryBooks.class, Category_Paper.class, Strategy.class, profile.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }
}
