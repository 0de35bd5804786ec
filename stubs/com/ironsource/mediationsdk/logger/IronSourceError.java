/* Stand-in for the ironSource mediation SDK (not shipped here): only the members the app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
