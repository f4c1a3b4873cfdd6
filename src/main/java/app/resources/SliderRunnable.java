package app.resources;

import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;

public final class SliderRunnable implements Runnable {

    public final ImageSlider slider;

    public SliderRunnable(ImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void run() {
        // Wraps only on exact equality. With f_3 = 3 the pages go 0, 1, 2, 0, and a value already
        // above f_3 never wraps.
        if (slider.e_3 == slider.f_3) {
            slider.e_3 = 0;
        }
        ViewPager viewPager = slider.a;
        if (viewPager == null) {
            c.c.a.b_2.a();
            // throw null raises NullPointerException if the call above returns.
            throw null;
        }
        // Selects page e_3 with smooth scrolling, and the post-increment advances the counter
        // after that.
        viewPager.setCurrentItem(slider.e_3++, true);
    }
}
