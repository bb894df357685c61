/*
 * Acts as the listener for splash, interstitial, rewarded-video and native ad callbacks from the
 * AnyThink SDK on behalf of MainActivity. Each show or request path initialises the SDK through
 * SDKUtil, then creates and loads an ad on the main looper. The matching loaded callback shows the
 * ad, so loading and showing are two steps joined through this listener. Shared fields hold the
 * current ad objects, the splash container and the reward state, and activity must be set before
 * any show or request call because each of those paths reads it. onAdLoaded shows splashAd, which
 * this class only reads.
 */
package ua.calralia.book_story.ui.main;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bumptech.glide.Glide;
import com.lyh.srtt.dkcu.R;

import ua.calralia.book_story.ui.util.SDKUtil;

public class AdController implements ATSplashAdListener, ATInterstitialListener, ATRewardVideoListener, ATNativeNetworkListener {

    public static AdController instance;
    public MainActivity activity;
    public ATSplashAd splashAd;
    public FrameLayout splashContainer;
    public ATInterstitial interstitialAd;
    public ATRewardVideoAd rewardVideoAd;
    /**
     * rewardEarned is set only by onReward. It is cleared on load, on both failure callbacks, and
     * just before the reward action runs.
     */
    public boolean rewardEarned;
    public boolean rewardAdPlaying;
    public Function0<Unit> rewardAction;
    public boolean shouldShowAd = true;

    public ATNative nativeAd;
    /**
     * Always returns a view right away. If no native ad is ready, it posts a request and returns a
     * placeholder, and a later call is needed to pick up the loaded ad because onNativeAdLoaded
     * does nothing. Express ads are rendered into a bare ATNativeAdView. Other ads are inflated
     * from feed_ad_layout with their image and title.
     */
    public FrameLayout getAdView() {
        NativeAd ad = null;
        // On the first call nativeAd is null, so ad stays null and the request path is taken.
        if(nativeAd !=null) ad =nativeAd.getNativeAd();
        MainActivity mainActivity = activity;
        if(ad ==null){
            // Creation and the request are posted to the main looper, so they happen after this
            // method returns. The ATNative is created only once and then reused, with a fresh
            // request each time no ad is available.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(nativeAd ==null){
                        SDKUtil.init(activity);
                        nativeAd = new ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", AdController.this);
                    }
                    nativeAd.makeAdRequest();
                }
            });

            FrameLayout placeholder = new FrameLayout(mainActivity);
            // The placeholder is opaque red.
            placeholder.setBackgroundColor(Color.RED);
            return placeholder  ;
        }
        // Express ads are rendered into the container with no custom layout passed.
        if (ad.isNativeExpress()) {
            ATNativeAdView adView = new ATNativeAdView(mainActivity);
            ad.renderAdContainer(adView,null);
            ad.prepare(adView,null);
            return adView;
        }

        FrameLayout adLayout = (FrameLayout)LayoutInflater.from(mainActivity).inflate(R.layout.feed_ad_layout,null);

        ImageView imageView = adLayout.findViewById(R.id.ad_image);
        String mainImageUrl = ad.getAdMaterial().getMainImageUrl();
        Glide.with(imageView).load(mainImageUrl).into(imageView);

        TextView textView = adLayout.findViewById(R.id.ad_title);
        textView.setText(ad.getAdMaterial().getTitle());
        // The width fills the parent and the height comes from the main image height reported by
        // the ad material.
        adLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ad.getAdMaterial().getMainImageHeight()));

        ATNativeAdView adView = new ATNativeAdView(mainActivity);
        // adLayout is added to adView before renderAdContainer and prepare are called with it.
        adView.addView(adLayout);

        ad.renderAdContainer(adView,adLayout);
        ad.prepare(adView,null);
        return adView;
    }


    /**
     * Every call creates and loads a new interstitial, replacing interstitialAd.
     * onInterstitialAdLoaded then shows whichever one is current.
     */
    public void showInterstitialAd() {
        String TAG="AD";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SDKUtil.init(activity);
                interstitialAd = new ATInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                interstitialAd.setAdListener(AdController.this);
                Log.e(TAG,"start load Interstital");
                interstitialAd.load(activity);
            }
        });

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        //广告关闭和销毁
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FrameLayout container = splashContainer;
                if (container != null && container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                    splashContainer = null;
                }
            }
        });
    }

    @Override
    public void onAdLoadTimeout() {

    }

    @Override
    public void onAdLoaded(boolean b) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                splashContainer = new FrameLayout(activity);
                activity.addContentView(splashContainer,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                splashAd.show(activity,splashContainer);
            }
        });
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onNoAdError(AdError adError) {
        String TAG="SPLASH";
        Log.e(TAG,"load splash error:"+adError.getFullErrorInfo());
        //广告加载失败
    }

    @Override
    public void onInterstitialAdLoaded() {
        //广告加载完成
        interstitialAd.show(activity);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {}

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {}

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {}

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}


    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}

    @Override
    public void onInterstitialAdVideoError(AdError adError) {}

    /**
     * The action is stored before the load is posted, so it is in place before any callback can
     * fire. A second call overwrites an action that has not yet run.
     */
    public void showRewardAd(Function0<Unit> action) {
        String TAG="AD";
        Log.e(TAG,"call showRewardAd");
        rewardAction=action;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SDKUtil.init(activity);
                rewardVideoAd = new ATRewardVideoAd(activity, "YOUR_REWARD_PLACEMENT_ID");
                rewardVideoAd.setAdListener(AdController.this);
                rewardVideoAd.load();
            }
        });
    }




    @Override
    public void onNativeAdLoaded() {

    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // This reset keeps a reward earned from an earlier ad from carrying over into this one.
        rewardEarned = false;
        rewardVideoAd.show(activity);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        rewardEarned = false;
        String TAG="Ad";
        Log.e(TAG,adError.toString());
        rewardAdPlaying = false;
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        rewardAdPlaying = true;
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        rewardEarned = false;
        rewardAdPlaying = false;
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        // The flag is cleared before the action runs, so each earned reward runs the action once.
        // Closing without an onReward runs nothing.
        if(rewardEarned) {
            rewardEarned=false;
            Function0<Unit> action = rewardAction;
            if (action != null) {
                // Reward earned: notify history and open the book in the reader
                action.invoke();
            }
        }
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {//触发激励
        // Only sets the flag here. The action itself runs later, from onRewardedVideoAdClosed.
        rewardEarned=true;
    }
    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }
    

}
