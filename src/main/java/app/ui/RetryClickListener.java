/*
 * Handles the retry tap on the offline dialog by closing the dialog and then rerunning the screen
 * through the holder.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * The offline dialog's retry button. A tap closes the dialog and runs the screen's holder, which runs
 * that screen again.
 */
public class RetryClickListener implements View.OnClickListener {

    public final Runnable holder;
    public final Dialog dialog;

    public RetryClickListener(Runnable holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the offline dialog is already gone when the rerun starts and
        // shows its loading dialog.
        dialog.dismiss();
        holder.run();
    }
}
