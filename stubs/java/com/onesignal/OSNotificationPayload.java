// Stand-in for OneSignal's notification payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String notificationID;
    public JSONObject additionalData;
}
