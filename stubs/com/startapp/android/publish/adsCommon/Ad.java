/* Stand-in for the StartApp SDK (not shipped here): only the members the app calls. */
package com.startapp.android.publish.adsCommon;

public class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
