// Stand-in for OneSignal's notification (shrunk name Fa): d = its payload.
package com.onesignal;

public class Fa {
    public Ia d;
}
