/* Stand-in for the InMobi SDK (not shipped here): only the members the app calls. */
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

    public static void init(Context context, String accountId) {
    }
}
