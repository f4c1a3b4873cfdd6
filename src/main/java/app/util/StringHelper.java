/*
 * Static helpers that build strings, mostly by concatenation, plus one float formula, one log call
 * and one wrap of a TimeUnit duration in milliseconds; none keeps state.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.c.b_2;

import java.util.concurrent.TimeUnit;

public class StringHelper {

    /**
     * Returns (a - b) * f + c; with a = 5, b = 3, f = 2, c = 1 that is 5.
     */
    public static float lerp(float a, float b, float f, float c) {
        return (a - b) * f + c;
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as length 4; "abc" with i = 2
     * gives 5.
     */
    public static int sumLength(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    /**
     * Converts the duration to milliseconds first, e.g. TimeUnit.SECONDS and 5 become 5000L, and
     * hands that boxed value with str to b_2.a.
     */
    public static b_2 timeMillisOf(TimeUnit timeUnit, long duration, String str) {
        return b_2.a(str, Long.valueOf(timeUnit.toMillis(duration)));
    }

    /**
     * A null adapter or layout manager prints as "null", but a null recyclerView throws at
     * getAdapter(). The builder keeps the appended text after the return.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendPair(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * The tag is the last parameter: str2 is the tag, and str plus the fragment's toString() is
     * the message.
     */
    public static void logFragment(String str, Fragment fragment, String str2) {
        Log.v(str2, str + fragment);
    }

    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }
}
