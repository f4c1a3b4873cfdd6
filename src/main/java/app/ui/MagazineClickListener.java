/*
 * Turns a tap on a magazine row into a view intent for that row's file address, which it reaches
 * through the records listener's activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import com.calsanix.abhishekco858.UPSC_MAG.MainActivity;
import com.calsanix.abhishekco858.UPSC_MAG.MainRecordsListener;

/**
 * Opens the tapped magazine's file. position indexes the activity's urls list, which
 * MainRecordsListener keeps aligned with the adapter's items.
 */
public class MagazineClickListener implements MagazineAdapter.ItemClickListener {

    public final MainRecordsListener recordsListener;

    public MagazineClickListener(MainRecordsListener listener) {
        recordsListener = listener;
    }

    public void onItemClick(int position) {
        MainActivity mainActivity = recordsListener.mainActivity;
        // Uri.parse does not check the string, so whatever urls holds at position is handed as is
        // to ACTION_VIEW, and the system chooses an app to open it.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.urls.get(position))));
    }
}
