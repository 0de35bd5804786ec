package com.game.logoquiz.common;

public class Constants {
    /**
     * AdNetworksTest indexes its arrays by these codes, so they must stay 0 to 5 in this order.
     */
    public static final int ad_google = 0;
    public static final int ad_startapp = 1;
    public static final int ad_inmobi = 2;
    public static final int ad_ironsrc = 3;
    public static final int ad_richadx = 4;
    public static final int ad_appota = 5;

    /** The one ad network that every screen sets up. */
    public static int adType = ad_google;
}
