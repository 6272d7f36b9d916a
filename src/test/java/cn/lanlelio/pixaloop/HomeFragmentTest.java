/*
 * Drives HomeFragment inside a real MainActivity under Robolectric, with ad stubs that never
 * deliver an ad, so the tests call the fragment's ad callbacks themselves. Each test stores its ad
 * switches before start(), which builds the activity.
 */
package cn.lanlelio.pixaloop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lanlelio.pixaloop.frag.HomeFragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set by start(), so tap and picker work only after it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // utilcodex keeps its app and preferences in statics, which outlive each test's app.
        Utils.init(RuntimeEnvironment.getApplication());
        // Clearing drops switches stored by earlier tests, so every test begins with all ads off.
        SPUtils.getInstance().clear();
    }

    private HomeFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return (HomeFragment) controller.get().getFragmentManager().findFragmentById(android.R.id.content);
    }

    private void tap(int id) {
        controller.get().findViewById(id).performClick();
    }

    private IntentForResult picker() {
        // Robolectric removes the intent it returns, so each call sees only pickers started since
        // the last call, or null.
        return shadowOf(controller.get()).getNextStartedActivityForResult();
    }

    private static ProgressDialog dialog(String text) {
        // The LoadingDialog stub shows a ProgressDialog, so the latest dialog is that one.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(text, shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void startShowsHomeScreen() {
        start();
        ImageView addPic = controller.get().findViewById(R.id.iv_add_pic);
        assertEquals(R.drawable.ic_add_picture_gogle, shadowOf(addPic.getDrawable()).getCreatedFromResId());
        assertTrue(controller.get().findViewById(R.id.iv_gallery).isShown());
        assertTrue(controller.get().findViewById(R.id.bannerContainer).isShown());
    }

    @Test
    public void tapWithNoAdOpensImagePicker() {
        start();
        tap(R.id.iv_add_pic);
        IntentForResult picker = picker();
        assertEquals(256, picker.requestCode);
        assertEquals("image/*", picker.intent.getType());
        // The Matisse stub sets this extra only when maxSelectable is above 1.
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }

    @Test
    public void ironSourceBannerFailedLoadEmptiesContainer() {
        SPUtils.getInstance().put("open_iron_src", true);
        SPUtils.getInstance().put("iron_src_app_id", "key");
        start();
        // The stub's loadBanner fails at once, with a message that names the key stored above.
        assertEquals(0, ((ViewGroup) controller.get().findViewById(R.id.bannerContainer)).getChildCount());
        assertEquals("onBannerAdLoadFailed: no ad for app key key", ShadowLog.getLogsForTag("HomeFragment").get(0).msg);
    }

    @Test
    public void ironSourceInterstitialGatesPicker() {
        SPUtils.getInstance().put("open_iron_src", true);
        HomeFragment home = start();
        tap(R.id.iv_add_pic);
        // The stub's interstitial never shows, so the dialog ends closed and the first tap opens
        // the picker.
        assertFalse(dialog("loading...").isShowing());
        assertEquals(256, picker().requestCode);

        tap(R.id.iv_gallery);
        home.onInterstitialAdClicked();
        // The picker opens on this resume only because a click came after the tap.
        controller.pause().resume();
        assertNotNull(picker());
        controller.pause().resume();
        // The second resume opens nothing, so the first one used up the pending tap.
        assertNull(picker());

        tap(R.id.iv_gallery);
        home.onInterstitialAdClosed();
        controller.pause().resume();
        // Without force-click, closing the ad is enough.
        assertNotNull(picker());

        SPUtils.getInstance().put("open_force_click", true);
        tap(R.id.iv_gallery);
        home.onInterstitialAdClosed();
        controller.pause().resume();
        // With force-click on, closing without a click opens nothing.
        assertNull(picker());
        // That resume cleared the tap, so a click without one opens nothing either.
        home.onInterstitialAdClicked();
        controller.pause().resume();
        assertNull(picker());
    }

    @Test
    public void gdtInterstitialClickTurnsItOff() {
        SPUtils.getInstance().put("open_interstitial_ad", true);
        HomeFragment home = start();
        tap(R.id.iv_add_pic);
        ProgressDialog dialog = dialog("加载中...");
        assertTrue(dialog.isShowing());
        home.onADReceive();
        assertFalse(dialog.isShowing());
        home.onADClosed();
        // Runs pending main-thread work so that any posted toast appears before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast("click ads and then you can use", android.R.id.message));

        // After a click, a fresh activity's first tap opens the picker at once.
        home.onADClicked();
        start();
        tap(R.id.iv_add_pic);
        assertNotNull(picker());
    }
}
