/*
 * Reads the sample folder from the airtable.sample system property and starts the stub on it. The
 * finally block stops the stub even if launch or printing throws. Between launch and printing it
 * idles the main looper until both the store links and the slider items have arrived or ten
 * seconds pass. It then walks the view tree for the card labels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import airtable.AirtableStub;

import com.calsanix.abhishekco858.UPSC_MAG.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity, with the
 * Airtable stand-in serving the sample data in stubs/data. Once the records are in, it prints what
 * the home screen shows. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AirtableStub airtable = AirtableStub.start(Paths.get(System.getProperty("airtable.sample")));
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup drives the activity through create, start and resume, so the screen is fully
            // started before polling begins.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            // The cast assumes the launcher activity is Main2Activity; any other launcher ends the
            // run with a ClassCastException.
            Main2Activity home = (Main2Activity) screen;
            long end = System.currentTimeMillis() + 10_000;
            // Running out of time does not fail here: the loop just ends and prints whatever has
            // loaded, so a missing store link shows as (none).
            while ((home.storeLinks.isEmpty() || home.sliderItems.isEmpty()) && System.currentTimeMillis() < end) {
                // Idling delivers responses queued on the main looper; the short sleep gives
                // background work time to post them.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            List<String> cards = new ArrayList<>();
            collectCards(screen.findViewById(android.R.id.content), cards);
            System.out.println("Home screen (" + launcher.getComponent().getShortClassName() + ")");
            System.out.println("  cards: " + String.join(", ", cards));
            System.out.println("  slides loaded: " + home.imageSlider.viewPager.getAdapter().getCount() + ", opening " + home.sliderLinks);
            System.out.println("  store link: " + (home.storeLinks.isEmpty() ? "(none)" : home.storeLinks.get(0)));
        } finally {
            airtable.stop();
        }
    }

    /**
     * Walks the tree depth first and adds each card's label in layout order. It does not look
     * inside a card, and a card whose first child is not a TextView throws.
     */
    private static void collectCards(View view, List<String> cards) {
        if (view instanceof CardView) {
            cards.add(((TextView) ((CardView) view).getChildAt(0)).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), cards);
            }
        }
    }
}
