/* Stand-in for the Google Mobile Ads SDK (not shipped here): only the members the app calls. */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
