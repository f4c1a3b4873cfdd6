/*
 * Checks two content pages. The strategy page must load its HTML into the web view through
 * loadDataWithBaseURL as text/html. The home screen's profile button must open the profile screen,
 * whose layout's first child is a text view showing the app name. Robolectric shadows expose the
 * data last given to the web view and the activity's content view.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

public class PagesTest extends AppRun {

    @Test
    public void strategyPageShowsItsHtml() {
        Strategy page = launch(Strategy.class, new Intent());
        WebView web = page.findViewById(R.id.web);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Strategy For UPSC Exam &nbsp;by Toppers"));
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    @Test
    public void profileButtonOpensTheProfileLayout() throws Exception {
        Main2Activity home = (Main2Activity) follow(HomeScreenTest.launcher());
        home.findViewById(R.id.buttonprofile).performClick();
        profile page = (profile) follow(started());
        ViewGroup layout = (ViewGroup) shadowOf(page).getContentView();
        assertEquals(page.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
