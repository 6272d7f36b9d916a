/*
 * Home screen fragment that puts an interstitial ad in front of the multi-image picker. A tap on
 * the add-picture image opens the Matisse picker directly when both ad sources are off. Otherwise
 * it shows a ready IronSource interstitial, or opens a loading dialog and requests ads from GDT
 * and/or IronSource. The ad callbacks close that dialog and set isGoogleAdClicked. onResume then
 * opens the picker only if a button tap came first. A persisted "is_click_ad" preference turns the
 * GDT ad off for every later instance once it has been clicked.
 */
package cn.lanlelio.pixaloop.frag;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.lanlelio.pixaloop.R;
import cn.lanlelio.pixaloop.ad.AdGdtUtils;
import cn.lanlelio.pixaloop.base.BaseFragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

public class HomeFragment extends BaseFragment implements View.OnClickListener, InterstitialADListener, InterstitialListener {


    private static final String TAG = "HomeFragment";
    private static final int REQUEST_CODE_CHOOSE = 256;
    private static final int ACTION_REQUEST_EDITIMAGE = 257;

    private ImageView ivAddPic;
    private ImageView ivGallery;
    private InterstitialAD mGdtAd;
    private boolean isGdtAdClicked;
    private boolean isShowGdtAd;
    private boolean isClickButton;
    private boolean isShowGoogleAd;
    private boolean isGoogleAdClicked;
    LoadingDialog loadAdDialog;

    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAfterInflateView(View inflate) {
        ivGallery = inflate.findViewById(R.id.iv_gallery);
        ivAddPic = inflate.findViewById(R.id.iv_add_pic);

        ivAddPic.setOnClickListener(this);
        ivGallery.setOnClickListener(this);
        if ("google".equals("google")) {
            ivAddPic.setImageResource(R.drawable.ic_add_picture_gogle);
        }
        initGdtAd();
        initGoogleAd();
    }

    private void initGoogleAd() {
        // IronSource is initialised only when the app info enables it, and init comes before its
        // listener is set and the banner is loaded, so every later IronSource call relies on
        // isShowGoogleAd being true.
        isShowGoogleAd = AdGdtUtils.getAppInfo().isOpenIronSrc();
        if (isShowGoogleAd) {
            IronSource.init(mActivity, AdGdtUtils.getAppInfo().getIronSrcAppId());
            IronSource.setInterstitialListener(this);
            initBanner();
        }

    }

    private void initBanner() {
        IronSourceBannerLayout layout = IronSource.createBanner(mActivity, ISBannerSize.SMART);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The banner goes at index 0 of the bannerContainer frame with full width and wrapped
        // height.
        FrameLayout mBannerContainer = getView().findViewById(R.id.bannerContainer);
        mBannerContainer.addView(layout, 0, params);
        layout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                Log.e(TAG, "onBannerAdLoadFailed: " + ironSourceError.getErrorMessage());
                // A failed banner is removed on the UI thread so the container collapses instead
                // of holding an empty layout.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });
        IronSource.loadBanner(layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picker opens only when a tap came before this resume and an IronSource callback has
        // set isGoogleAdClicked. Both flags are then reset, so a later resume without a new tap
        // does nothing.
        if (isShowGoogleAd && isClickButton) {
            if (isGoogleAdClicked) {
                showPicSelect();
                isGoogleAdClicked = false;
            }
            isClickButton = false;
        }
    }

    private void initGdtAd() {

        // After one GDT ad click the stored flag is true, so this becomes false and mGdtAd stays
        // null from then on.
        isShowGdtAd = AdGdtUtils.isOpenInterstitialAd() && !SPUtils.getInstance().getBoolean("is_click_ad");
        // show interstitial ad:
        if (isShowGdtAd) {
            mGdtAd = new InterstitialAD(mActivity, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID");
            mGdtAd.setADListener(this);
        }


    }

    @Override
    public void onClick(View v) {
        // This is set for any clicked view, including the gallery image, which has no case below.
        isClickButton = true;
        switch (v.getId()) {
            case R.id.iv_add_pic: {
                // The picker opens at once only when neither GDT nor IronSource is enabled.
                if (!(isShowGdtAd || isShowGoogleAd)) {
                    showPicSelect();
                } else {
                    // The fragment is registered again before each attempt, which also covers the
                    // case where initGoogleAd skipped registration because IronSource is off.
                    IronSource.setInterstitialListener(this);
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        // The dialog is closed by onADReceive, onInterstitialAdReady or
                        // onInterstitialAdLoadFailed, whichever fires.
                        showLoadingAdDialog();
                        if (mGdtAd != null) {
                            mGdtAd.loadAD();
                        }
                        if (isShowGoogleAd) {
                            IronSource.loadInterstitial();
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    private void showLoadingAdDialog() {
        // The text is English when GDT is off and Chinese when GDT is on.
        loadAdDialog = new LoadingDialog(getActivity()).setLoadingText(!isShowGdtAd ? "loading..." : "加载中...");
        loadAdDialog.show();
    }

    private void showPicSelect() {
        // This allows up to nine images, and the result comes back to onActivityResult under
        // request code 256.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .theme(R.style.Matisse_Zhihu)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns nothing here.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            Matisse.obtainPathResult(data);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
    }


    @Override
    public void onADExposure() {
    }

    /**
     * A click closes the GDT popup and saves the preference that initGdtAd reads, so this ad is
     * shown at most until its first click.
     */
    @Override
    public void onADClicked() {
        isGdtAdClicked = true;
        if (mGdtAd != null) {
            mGdtAd.closePopupWindow();
        }
        SPUtils.getInstance().put("is_click_ad", true);
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        // Closing the GDT ad without a click only shows this toast. It does not open the picker.
        ToastUtils.showLong("click ads and then you can use");
    }

    @Override
    public void onADReceive() {
        if (loadAdDialog != null) {
            loadAdDialog.close();
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onInterstitialAdReady() {
        // Closing the dialog and showing the ad are posted to the UI thread because the dialog is
        // a view.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadAdDialog != null) {
                    loadAdDialog.close();
                }
                IronSource.showInterstitial();
            }
        });
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Log.e(TAG, "onInterstitialAdLoadFailed: " + ironSourceError.getErrorMessage());
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadAdDialog != null) {
                    loadAdDialog.close();
                }
                // A failed load counts as if the ad had been clicked. Calling onResume directly
                // reuses its gate, so the picker opens if IronSource is on and the tap flag is
                // still set.
                isGoogleAdClicked = true;
                onResume();
            }
        });

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // With force-click off, closing the ad is enough (true). With force-click on, the flag
        // keeps its earlier value, so the picker opens on the next resume only if
        // onInterstitialAdClicked ran.
        isGoogleAdClicked = !AdGdtUtils.isOpenForceClick() || isGoogleAdClicked;

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {
        isGoogleAdClicked = true;

    }

}
