// Stand-in for AppsFlyer's licence-verification add-on (not served by Maven Central), which the
// attribution SDK calls: a licence server stand-in, so it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence service on this machine"));
    }
}
