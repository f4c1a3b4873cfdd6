package app.ui;

import com.calsanix.abhishekco858.UPSC_MAG.Main2Activity;

/**
 * Holds the SliderListener passed in. The field is final and set once.
 */
public class Main2ActivityHolder implements b.c.a.h.a_2 {

    public final Main2Activity.SliderListener holder;

    public Main2ActivityHolder(Main2Activity.SliderListener listener) {
        holder = listener;
    }
}
