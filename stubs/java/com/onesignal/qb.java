// Stand-in for OneSignal's entry point (shrunk name qb). No push service is reached, so nothing
// arrives by itself; openNotification(data) delivers an opened notification to the opened handler,
// receiveNotification(data) an arriving one to the received handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class qb {
    private static m receivedHandler;
    private static l openedHandler;

    /** Starts the init builder. */
    public static b_2 f(Context context) {
        return new b_2();
    }

    /** A push setting; there is no push service here to tell. */
    public static void e(boolean enable) {
    }

    /** A push setting; there is no push service here to tell. */
    public static void f(boolean enable) {
    }

    /** Delivers an opened notification carrying data to the opened handler, if one is set. */
    public static void openNotification(JSONObject data) {
        Ha result = new Ha();
        result.a = notification(data);
        if (openedHandler != null) {
            openedHandler.a(result);
        }
    }

    /** Delivers an arriving notification carrying data to the received handler, if one is set. */
    public static void receiveNotification(JSONObject data) {
        if (receivedHandler != null) {
            receivedHandler.a(notification(data));
        }
    }

    /** A notification with a fresh id, carrying data. */
    private static Fa notification(JSONObject data) {
        Ia payload = new Ia();
        payload.a = UUID.randomUUID().toString();
        payload.f = data;
        Fa notification = new Fa();
        notification.d = payload;
        return notification;
    }

    /** Handler for a received notification. */
    public interface m {
        void a(Fa notification);
    }

    /** Handler for an opened notification. */
    public interface l {
        void a(Ha result);
    }

    /** How a notification is displayed while the app is in front. */
    public enum n {
        None, InAppAlert, Notification
    }

    /** Init builder; a() keeps the two handlers. */
    public static class b_2 {
        private m received;
        private l opened;

        public b_2 a(m handler) {
            received = handler;
            return this;
        }

        public b_2 a(l handler) {
            opened = handler;
            return this;
        }

        /** The display type; nothing is displayed here. */
        public b_2 a(n display) {
            return this;
        }

        /** A push setting; there is no push service here to tell. */
        public b_2 a(boolean setting) {
            return this;
        }

        public void a() {
            receivedHandler = received;
            openedHandler = opened;
        }
    }
}
