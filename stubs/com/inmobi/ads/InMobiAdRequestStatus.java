/* Stand-in for the InMobi SDK (not shipped here): only the members the app calls. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
