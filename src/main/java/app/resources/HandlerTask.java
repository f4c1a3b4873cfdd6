/*
 * Each time the timer fires, posts the runnable to the handler, so the work runs on the handler's
 * thread rather than the timer's.
 */
package app.resources;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTask extends TimerTask {

    public final Handler handler;
    public final Runnable runnable;

    public HandlerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
