// Stand-in for OneSignal's notification payload (shrunk name Ia): a = notification id, f = additional data.
package com.onesignal;

import org.json.JSONObject;

public class Ia {
    public String a;
    public JSONObject f;
}
