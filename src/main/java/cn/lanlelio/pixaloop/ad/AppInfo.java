/*
 * Reads the ironSource switch and app id from shared preferences at each call, with nothing
 * cached; an unset switch reads as false.
 */
package cn.lanlelio.pixaloop.ad;

import com.blankj.utilcode.util.SPUtils;

public class AppInfo {

    public boolean isOpenIronSrc() {
        return SPUtils.getInstance().getBoolean("open_iron_src");
    }

    public String getIronSrcAppId() {
        return SPUtils.getInstance().getString("iron_src_app_id");
    }
}
