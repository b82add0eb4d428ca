// Stand-in for the push SDK's set-up. There is no push server here: messages arrive as intents at
// PushReceiverService, and nothing ever prompts for location or for missing services.
package push;

import android.content.Context;

public class PushService {
    public enum DisplayOption { Notification }

    /** The settings that the last init() put in force, or null before it. */
    public static Builder settings;
    public static boolean subscribed = true;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public boolean promptLocation = true;
        public DisplayOption displayOption;
        public boolean unsubscribeWhenDisabled;
        public boolean missingServicesPrompt = true;

        public Builder autoPromptLocation(boolean prompt) {
            promptLocation = prompt;
            return this;
        }

        public Builder setDisplayOption(DisplayOption option) {
            displayOption = option;
            return this;
        }

        public Builder unsubscribeWhenDisabled(boolean unsubscribe) {
            unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public Builder disableMissingServicesPrompt(boolean disable) {
            missingServicesPrompt = !disable;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
