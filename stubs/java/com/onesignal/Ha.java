// Stand-in for OneSignal's notification opened result (shrunk name Ha): a = the notification.
package com.onesignal;

public class Ha {
    public Fa a;
}
