/*
 * Shows a progress dialog inflated from R.layout.progressbar over the activity. Each show() builds
 * a new non-cancelable AlertDialog and keeps only the latest in the field, which dismiss() closes.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.calsanix.abhishekco858.UPSC_MAG.R;

public class LoadingDialog {

    public Activity activity;
    public AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view;

        view = inflater.inflate(R.layout.progressbar, null);

        builder.setView(view);
        // The user cannot close it by back press or outside tap, so code must call dismiss().
        builder.setCancelable(false);

        dialog = builder.create();
        dialog.show();
    }

    // Closes the dialog if show() made one; a screen that started offline never showed it
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
