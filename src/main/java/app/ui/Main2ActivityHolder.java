package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.calsanix.abhishekco858.UPSC_MAG.Main2Activity;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

/**
 * Holds the SliderListener passed in. The field is final and set once. A tapped slide opens the
 * link of the record it came from.
 */
public class Main2ActivityHolder implements ItemClickListener {

    public final Main2Activity.SliderListener holder;

    public Main2ActivityHolder(Main2Activity.SliderListener listener) {
        holder = listener;
    }

    @Override
    public void onItemSelected(int position) {
        Main2Activity activity = holder.activity();
        Main2Activity.logAndStartActivity(activity,
                new Intent(Intent.ACTION_VIEW, Uri.parse(activity.sliderLinks.get(position))));
    }
}
