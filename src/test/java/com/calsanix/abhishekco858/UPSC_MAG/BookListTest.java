/*
 * Drives the economics book list opened from the buy-books menu against stub tables. Rows come
 * from records with a title, a shop URL and an attached image, and the buy button opens the shop
 * URL. The loading dialog closes whether the request succeeds or fails. The offline retry path
 * reruns the list.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;

import app.ui.BookAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class BookListTest extends AppRun {

    static String book(String title) {
        // Both the shop URL and the file URL end in the title, so each record's links can be told
        // apart in the assertions.
        return record("{\"Title\":\"" + title + "\",\"URL\":\"https://shop.test/" + title + "\","
                + "\"File\":[{\"url\":\"https://files.test/" + title + ".jpg\"}]}");
    }

    /** Opens the economics book list the way the buy-books menu does. */
    static Intent economicsIntent() {
        // Tapping sendECO on a real buybooks screen captures the intent the menu fires, so the
        // list gets exactly the extras the app sends.
        launch(buybooks.class, new Intent()).findViewById(R.id.sendECO).performClick();
        return started();
    }

    @Test
    public void recordsBecomeRowsWhoseBuyOpensTheirUrl() throws Exception {
        // Records keep their order, so position 1 is Economic-Survey.
        table("YOUR_BOOKS_BASE_ID", "ECO", book("Indian-Economy"), book("Economic-Survey"));
        buy list = (buy) follow(economicsIntent());

        assertEquals("Buy Economics Books", list.getSupportActionBar().getTitle());
        waitFor(() -> list.adapter != null && list.recyclerView.getChildCount() == 2);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        BookAdapter.BuyViewHolder row = (BookAdapter.BuyViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Economic-Survey", row.nameView.getText().toString());
        // getLink holds the attached file's url, not the shop URL.
        assertEquals("https://files.test/Economic-Survey.jpg", list.items.get(1).getLink());

        row.buyButton.performClick();
        Intent shop = started();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://shop.test/Economic-Survey", shop.getDataString());
    }

    @Test
    public void recordWithoutFileOrAFailedRequestStillClosesTheLoadingDialog() throws Exception {
        // The record without File sits second, so the list stops there and only the first record
        // becomes a row.
        table("YOUR_BOOKS_BASE_ID", "ECO", book("Indian-Economy"), record("{\"Title\":\"x\",\"URL\":\"y\"}"), book("Economic-Survey"));
        buy list = (buy) follow(economicsIntent());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> list.adapter != null && list.recyclerView.getChildCount() == 1);
        assertFalse(loading.isShowing());

        // With the table file gone the request fails; the adapter is never set, but the loading
        // dialog must still close.
        new File(tables.getRoot(), "YOUR_BOOKS_BASE_ID/ECO.json").delete();
        buy failed = (buy) follow(economicsIntent());
        AlertDialog loadingAgain = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !loadingAgain.isShowing());
        assertNull(failed.adapter);
    }

    @Test
    public void offlineShowsDialogAndRetryRunsTheListAgain() throws Exception {
        // As for the magazine list: the offline screen's answer must not trip over the loading
        // dialog that it never showed.
        table("YOUR_BOOKS_BASE_ID", "ECO", book("Indian-Economy"));
        retryAfterOffline(buy.class, economicsIntent(), list -> list.adapter != null);
    }
}
