// Stand-in for the Pendo in-app guidance SDK (vendor repository, not served): takes the calls and shows no guides.
package sdk.pendo.io;

import android.app.Application;
import java.util.Map;

public final class Pendo {

    public static class PendoInitParams {
        private String visitorId;
        private Map<String, Object> userData;

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public Map<String, Object> getUserData() {
            return userData;
        }

        public void setUserData(Map<String, Object> userData) {
            this.userData = userData;
        }
    }

    private Pendo() {
    }

    /**
     * Empty, unlike the Pendo SDK: no session starts and nothing is sent.
     */
    public static void initSDK(Application application, String key, PendoInitParams params) {
    }

    public static void initSdkWithoutVisitor(Application application, String key, PendoInitParams params) {
    }

    public static void handleSwitchVisitor(String newVisitorId, String accountId,
            Map<String, Object> newVisitorData, Map<String, Object> accountData, boolean clearGuides) {
    }
}
