/*
 * Drives the magazine list opened from the home screen's Yojana card. Records with an attached PDF
 * and a large thumbnail become rows that open the file. A record without File ends the list, and a
 * failed request still closes the loading dialog. Offline retry reruns the list. The interstitial
 * ad is shown, reloaded, and retried after growing delays.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.ui.MagazineAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class MagazineListTest extends AppRun {

    static String magazine(String name) {
        // magazine("X") attaches one file named X.pdf with a large thumbnail X.png; the row title
        // is expected to be X without the .pdf ending.
        return record("{\"File\":[{\"filename\":\"" + name + ".pdf\",\"url\":\"https://files.test/" + name + ".pdf\","
                + "\"thumbnails\":{\"large\":{\"url\":\"https://files.test/" + name + ".png\"}}}]}");
    }

    /** Opens the magazine list the way the home screen's Yojana card does. */
    static Intent yojanaIntent() throws Exception {
        // Going through the home screen's card gives the list the same intent the app builds.
        Main2Activity home = (Main2Activity) follow(HomeScreenTest.launcher());
        home.findViewById(R.id.card_Y).performClick();
        return started();
    }

    @Test
    public void recordsBecomeRowsThatOpenTheirFiles() throws Exception {
        table("YOUR_YOJANA_BASE_ID", "YOJNA", magazine("Weekly"), magazine("Monthly"));
        MainActivity list = (MainActivity) follow(yojanaIntent());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("Yojana", list.getSupportActionBar().getTitle());
        waitFor(() -> list.adapter != null && list.recyclerView.getChildCount() == 2);
        assertFalse(loading.isShowing());
        MagazineAdapter.ItemViewHolder row = (MagazineAdapter.ItemViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Monthly", row.titleView.getText().toString());
        // imageUrl takes the large thumbnail's url, while the button opens the PDF's own url.
        assertEquals("https://files.test/Monthly.png", list.items.get(1).imageUrl);

        row.button.performClick();
        Intent file = started();
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://files.test/Monthly.pdf", file.getDataString());
    }

    @Test
    public void recordWithoutFileStopsTheListAndShowsTheRowsBeforeIt() throws Exception {
        // The record without File is second, so only Weekly becomes an item and Monthly after it
        // is dropped.
        table("YOUR_YOJANA_BASE_ID", "YOJNA", magazine("Weekly"), record("{\"Name\":\"no file\"}"), magazine("Monthly"));
        MainActivity list = (MainActivity) follow(yojanaIntent());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> list.adapter != null && list.recyclerView.getChildCount() == 1);

        assertEquals(1, list.items.size());
        assertFalse(loading.isShowing());
    }

    @Test
    public void failedRequestClosesTheLoadingDialog() throws Exception {
        // No table was written, so the request fails.
        MainActivity list = (MainActivity) follow(yojanaIntent());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !loading.isShowing());
        assertNull(list.adapter);
    }

    @Test
    public void offlineShowsDialogAndRetryRunsTheListAgain() throws Exception {
        // The offline screen still sends its request; its answer must not trip over the loading
        // dialog that it never showed.
        table("YOUR_YOJANA_BASE_ID", "YOJNA", magazine("Weekly"));
        retryAfterOffline(MainActivity.class, yojanaIntent(), list -> list.adapter != null);
    }

    @Test
    public void interstitialIsShownAfterTwoSecondsAndReloaded() throws Exception {
        MainActivity list = (MainActivity) follow(yojanaIntent());
        assertNotNull(list.interstitialAd);
        assertTrue(list.interstitialAd.isReady());

        // Hidden after showing, the ad is loaded again, and a load resets the retry count
        list.retryAttempt = 3;
        // At 1900 ms the ad has not been shown, so the count stays 3. By 2000 ms it has been
        // shown, hidden and reloaded, and that load set the count to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(3, list.retryAttempt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, list.retryAttempt);

        list.retryAttempt = 3;
        // A failed display also reloads, which resets the count.
        list.onAdDisplayFailed(list.interstitialAd, -1);
        assertEquals(0, list.retryAttempt);
    }

    @Test
    public void failedAdLoadsRetryAfterGrowingDelaysUpTo64Seconds() throws Exception {
        MainActivity list = (MainActivity) follow(yojanaIntent());
        // Lets the first two-second show and reload finish, so it cannot reset the count during
        // the loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The wait doubles from two seconds per attempt and stays at 64. For example, retryAttempt
        // 2 fails to 3, then waits 8 seconds.
        long[] seconds = {2, 4, 8, 16, 32, 64, 64, 64};
        for (int attempt = 1; attempt <= seconds.length; attempt++) {
            list.retryAttempt = attempt - 1;
            list.onAdLoadFailed("YOUR_AD_UNIT_ID", -1);
            // One millisecond before the delay, the failure has raised the count to attempt and no
            // reload has run; one millisecond later the reload succeeds and the count is 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds[attempt - 1]).minusMillis(1));
            assertEquals(attempt, list.retryAttempt);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(0, list.retryAttempt);
        }
    }
}
