// Stand-in for OneSignal's notification opened result.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
