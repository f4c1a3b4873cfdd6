/*
 * Pins the result of each StringHelper call in one test. lerp and sumLength give fixed numbers,
 * timeMillisOf gives a named millisecond value, and the appends build on one shared builder.
 * logFragment writes a line under a given tag, and appendExceptionLabel adds a list's exception
 * label to a prefix.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void eachCallDoesWhatItsCommentSays() throws Exception {
        assertEquals(10f, StringHelper.lerp(5, 2, 3, 1), 0f);
        assertEquals(6, StringHelper.sumLength(null, 2));
        assertEquals(2000L, StringHelper.timeMillisOf(TimeUnit.SECONDS, 2, "delay").value);
        assertEquals("delay", StringHelper.timeMillisOf(TimeUnit.SECONDS, 2, "delay").name);
        // Half the long range in days overflows when turned into milliseconds; the expected values
        // are clamped to Long.MAX_VALUE and Long.MIN_VALUE rather than wrapped.
        assertEquals(Long.MAX_VALUE, StringHelper.timeMillisOf(TimeUnit.DAYS, Long.MAX_VALUE / 2, "d").value);
        assertEquals(Long.MIN_VALUE, StringHelper.timeMillisOf(TimeUnit.DAYS, Long.MIN_VALUE / 2, "d").value);

        StringBuilder sb = new StringBuilder("already ");
        // The expected text keeps the builder's earlier content, so appendPair writes into sb
        // rather than starting fresh.
        assertEquals("already here now", StringHelper.appendPair(sb, "here", " now"));
        StringHelper.appendWithChar(sb, " [", 'c', "]");
        assertEquals("already here now [c]", sb.toString());

        Fragment fragment = new Fragment();
        StringHelper.logFragment("shown: ", fragment, "Screens");
        assertEquals("shown: " + fragment, ShadowLog.getLogsForTag("Screens").get(0).msg);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // exceptionLabel is private in RecyclerView, so reflection reads the expected label from
        // the same list.
        Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
        label.setAccessible(true);
        assertEquals("Failed:" + label.invoke(list), StringHelper.appendExceptionLabel(list, new StringBuilder("Failed:")));
    }
}
