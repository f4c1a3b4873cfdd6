package app.resources;

import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;

import kotlin.jvm.internal.Intrinsics;

public final class SliderRunnable implements Runnable {

    public final ImageSlider slider;

    public SliderRunnable(ImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public final void run() {
        // Wraps only on exact equality. With imageCount = 3 the pages go 0, 1, 2, 0, and a value
        // already above imageCount never wraps.
        if (slider.currentPage == slider.imageCount) {
            slider.currentPage = 0;
        }
        ViewPager viewPager = slider.viewPager;
        if (viewPager == null) {
            Intrinsics.throwNpe();
            // throw null raises NullPointerException if the call above returns.
            throw null;
        }
        // Selects page currentPage with smooth scrolling, and the post-increment advances the
        // counter after that.
        viewPager.setCurrentItem(slider.currentPage++, true);
    }
}
