/*
 * Checks that each menu screen sends the user to the right next screen. For every button clicked,
 * the intent handed back by AppRun's started() must name the expected activity. Its "message"
 * extra must be a URL for the matching table with maxRecords=100, and its "action" extra must
 * carry the expected title. The two static helpers take the menu and a button id, so each test
 * reads as a list of button, screen, table and title rows built on AppRun's launch. Back buttons
 * must also finish the menu, so the back check is kept last in each test, since after it the menu
 * is finishing.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

public class MenusTest extends AppRun {

    /** Taps the menu's button and checks the screen, table and title that it opens. */
    static void assertOpens(Activity menu, int button, Class<?> screen, String table, String title) {
        menu.findViewById(button).performClick();
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The full URL is also the failure message, so a mismatch shows which table the button
        // really asked for. The slash before the table and the "/?maxRecords=100&" after it make
        // the match exact: "HIST" cannot match inside a "HISTORY" path.
        assertTrue(intent.getStringExtra("message"), intent.getStringExtra("message").contains("/" + table + "/?maxRecords=100&"));
        // The title is compared exactly, case and spacing included, so "The HINDU" would not match
        // "The Hindu".
        assertEquals(title, intent.getStringExtra("action"));
    }

    /** Taps the back button: it opens the given screen and closes the menu. */
    static void assertBack(Activity menu, int button, Class<?> screen) {
        menu.findViewById(button).performClick();
        assertEquals(screen.getName(), started().getComponent().getClassName());
        // isFinishing is true once the menu has called finish(), so going back closes the menu
        // instead of leaving it behind the screen it opened.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void newsMenuOpensItsTables() {
        category menu = launch(category.class, new Intent());
        assertOpens(menu, R.id.sendALL, MainActivity.class, "ALL", "Editorials");
        assertOpens(menu, R.id.sendEXPRESS, MainActivity.class, "EXPRESS", "The Indian Express");
        assertOpens(menu, R.id.sendHINDU, MainActivity.class, "HINDU", "The HINDU");
        assertOpens(menu, R.id.sendJAGRAN, MainActivity.class, "JAGRAN", "Dainik Jagran");
        assertBack(menu, R.id.back1, Main2Activity.class);
    }

    @Test
    public void papersMenuOpensItsTables() {
        Category_Paper menu = launch(Category_Paper.class, new Intent());
        assertOpens(menu, R.id.sendPRE, MainActivity.class, "PRELIMS", "Prelims");
        assertOpens(menu, R.id.sendGS1, MainActivity.class, "GS1", "GS-1");
        assertOpens(menu, R.id.sendGS2, MainActivity.class, "GS2", "GS-2");
        assertOpens(menu, R.id.sendGS3, MainActivity.class, "GS3", "GS-3");
        assertOpens(menu, R.id.sendGS4, MainActivity.class, "GS4", "GS-4");
        assertBack(menu, R.id.back2, Main2Activity.class);
    }

    @Test
    public void bookSubjectsMenuOpensItsTablesAndTheBuyMenu() {
        CategoryBooks menu = launch(CategoryBooks.class, new Intent());
        assertOpens(menu, R.id.sendPOL, MainActivity.class, "POL", "Polity");
        // The History button's table is named HIST, not HISTORY, while its title is spelled out in
        // full.
        assertOpens(menu, R.id.sendHISTORY, MainActivity.class, "HIST", "History");
        assertOpens(menu, R.id.sendGEO, MainActivity.class, "GEO", "Geography");
        assertOpens(menu, R.id.sendECO, MainActivity.class, "ECO", "Economics");
        assertOpens(menu, R.id.sendETHICS, MainActivity.class, "ETHICS", "Ethics");
        // The buy button is checked only for its target screen, because it opens another menu
        // rather than a table.
        menu.findViewById(R.id.sendBUY).performClick();
        assertEquals(buybooks.class.getName(), started().getComponent().getClassName());
        assertBack(menu, R.id.back3, Main2Activity.class);
    }

    @Test
    public void buyBooksMenuOpensItsBookLists() {
        buybooks menu = launch(buybooks.class, new Intent());
        // The same button ids as in CategoryBooks open buy here instead of MainActivity, with "Buy
        // …" titles. Back returns to CategoryBooks rather than Main2Activity.
        assertOpens(menu, R.id.sendECO, buy.class, "ECO", "Buy Economics Books");
        assertOpens(menu, R.id.sendETHICS, buy.class, "ETHICS", "Buy Ethics Books");
        assertOpens(menu, R.id.sendGEO, buy.class, "GEO", "Buy Geography Books");
        assertOpens(menu, R.id.sendHISTORY, buy.class, "HIST", "Buy History Books");
        assertOpens(menu, R.id.sendPOL, buy.class, "POL", "Buy Polity Books");
        assertBack(menu, R.id.back3, CategoryBooks.class);
    }
}
