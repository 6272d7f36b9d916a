/*
 * Reads the two ad switches from the default shared preferences at each call. A key that was never
 * stored reads as false, so both are off until set.
 */
package cn.lanlelio.pixaloop.ad;

import com.blankj.utilcode.util.SPUtils;

public class AdGdtUtils {

    public static AppInfo getAppInfo() {
        return new AppInfo();
    }

    public static boolean isOpenInterstitialAd() {
        return SPUtils.getInstance().getBoolean("open_interstitial_ad");
    }

    public static boolean isOpenForceClick() {
        return SPUtils.getInstance().getBoolean("open_force_click");
    }
}
