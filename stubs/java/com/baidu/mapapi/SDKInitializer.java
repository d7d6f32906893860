// Stands in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer: keeps the privacy consent, init and coordinate-type settings.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    /**
     * There is no map engine to start; this records that init ran with the privacy consent given.
     */
    public static void initialize(Context context) {
        initialized = agreePrivacy;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
