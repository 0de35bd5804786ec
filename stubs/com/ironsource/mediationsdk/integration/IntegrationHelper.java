/* Stand-in for the ironSource mediation SDK (not shipped here): only the members the app calls. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {

    public static void validateIntegration(Activity activity) {
    }
}
