// Stand-in for OneSignal's entry point. No push service is reached, so nothing
// arrives by itself; openNotification(data) delivers an opened notification to the opened handler,
// receiveNotification(data) an arriving one to the received handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class OneSignal {
    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;

    /** Starts the init builder. */
    public static Builder startInit(Context context) {
        // The context is not kept here; OneSignal's builder holds it for init.
        return new Builder();
    }

    /** A push setting (shrunk name e); there is no push service here to tell. */
    public static void e(boolean enable) {
    }

    /** A push setting (shrunk name f); there is no push service here to tell. */
    public static void f(boolean enable) {
    }

    /** Delivers an opened notification carrying data to the opened handler, if one is set. */
    public static void openNotification(JSONObject data) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = notification(data);
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }

    /** Delivers an arriving notification carrying data to the received handler, if one is set. */
    public static void receiveNotification(JSONObject data) {
        if (receivedHandler != null) {
            receivedHandler.notificationReceived(notification(data));
        }
    }

    /** A notification with a fresh id, carrying data. */
    private static OSNotification notification(JSONObject data) {
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = UUID.randomUUID().toString();
        payload.additionalData = data;
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        return notification;
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** How a notification is displayed while the app is in front. */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    /** Init builder; init() keeps the two handlers. */
    public static class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        /** The display type; nothing is displayed here. */
        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            return this;
        }

        /** There is no push subscription here to end. */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Only stores the handlers, unlike OneSignal, whose init also starts the SDK and registers
         * the device for push.
         */
        public void init() {
            receivedHandler = received;
            openedHandler = opened;
        }
    }
}
