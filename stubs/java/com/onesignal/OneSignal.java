// Stand-in for the OneSignal push SDK (a push service, not rebuilt): init() records the settings
// given to the builder in the Android log and registers nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    /**
     * Only Notification is defined here; the SDK's option also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption displayOption;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "initialised for " + context.getPackageName() + ", in focus: " + displayOption
                    + ", unsubscribe when disabled: " + unsubscribeWhenDisabled);
        }
    }
}
