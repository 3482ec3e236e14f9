// Stand-in for the Pendo in-app guidance SDK (vendor repository, not served): records the app key, visitor and metadata it is started with.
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

    private static String appKey;
    private static String visitorId;
    private static Map<String, Object> visitorData;

    private Pendo() {
    }

    public static synchronized void initSDK(Application application, String key, PendoInitParams params) {
        appKey = key;
        visitorId = params == null ? null : params.getVisitorId();
        visitorData = params == null ? null : params.getUserData();
    }

    public static synchronized void initSdkWithoutVisitor(Application application, String key, PendoInitParams params) {
        appKey = key;
        visitorId = null;
        visitorData = null;
    }

    public static synchronized void handleSwitchVisitor(String newVisitorId, String accountId,
            Map<String, Object> newVisitorData, Map<String, Object> accountData, boolean clearGuides) {
        visitorId = newVisitorId;
        visitorData = newVisitorData;
    }

    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized String getVisitorId() {
        return visitorId;
    }

    public static synchronized Map<String, Object> getVisitorData() {
        return visitorData;
    }
}
