// Stand-in for the image slider library's null-check helper that app.resources.SliderRunnable calls
// when the slider has no ViewPager: it throws NullPointerException.
package c.c.a;

public class b_2 {

    public static void a() {
        throw new NullPointerException();
    }
}
