package ua.calralia.book_story.ui.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.compose.foundation.text.b_2;
import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.lyh.srtt.dkcu.R;

import kotlinx.coroutines.channels.SendChannel;

import ua.calralia.book_story.domain.navigator.Navigator;
import ua.calralia.book_story.ui.book_info.BookInfoScreen;
import ua.calralia.book_story.ui.book_info.BookInfoState;
import ua.calralia.book_story.ui.history.HistoryScreen;
import ua.calralia.book_story.ui.reader.ReaderScreen;
import ua.calralia.book_story.ui.util.SDKUtil;

/**
 * Listener for splash, interstitial, reward and native ads of one MainActivity. activity must be
 * set before any method here runs, because every path dereferences it. SDK setup and loads are
 * posted to the main looper.
 */
public class AdController implements ATSplashAdListener, ATInterstitialListener, ATRewardVideoListener, ATNativeNetworkListener {

    public static AdController instance;
    public MainActivity activity;
    public ATSplashAd splashAd;
    public FrameLayout splashContainer;
    public ATInterstitial interstitialAd;
    public ATRewardVideoAd rewardVideoAd;
    public boolean rewardEarned;
    public boolean rewardAdPlaying;
    public b_2 rewardAction;

    public ATNative nativeAd;
    /**
     * If no native ad is loaded, this posts a request and returns an empty red placeholder at
     * once, so callers must call again later to get the ad. Express ads render into a bare
     * ATNativeAdView. Otherwise feed_ad_layout is filled with the image and title.
     */
    public FrameLayout getAdView() {
        NativeAd obj = null;
        if(nativeAd !=null) obj =nativeAd.getNativeAd();
        MainActivity mainActivity = activity;
        if(obj ==null){
            // ATNative is created once, on the main thread. Later calls reuse it, and every call
            // made while nothing is loaded fires another request.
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

            FrameLayout l1 = new FrameLayout(mainActivity);
            // The placeholder is opaque red (ARGB 0xffff0000).
            l1.setBackgroundColor(0xffff0000);
            return l1  ;
        }
        // Express ads supply their own layout, so no custom view is passed to renderAdContainer.
        if (obj.isNativeExpress()) {
            ATNativeAdView anv = new ATNativeAdView(mainActivity);
            obj.renderAdContainer(anv,null);
            obj.prepare(anv,null);
            return anv;
        }

        // The layout is inflated with a null parent, so its root's XML layout params are dropped.
        // They are set below instead.
        FrameLayout adLayout = (FrameLayout)LayoutInflater.from(mainActivity).inflate(R.layout.feed_ad_layout,null);

        ImageView imageView = adLayout.findViewById(R.id.ad_image);
        // Picks the request manager matching the view's fragment or activity
        Context context = imageView.getContext();
        Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManagerRetriever retriever = Glide.get(context).s;
        retriever.getClass();
        RequestManager requestManager;
        // The request manager is scoped to the nearest fragment owning the view, else the host
        // activity, else the application context. The image load follows that lifecycle.
        if (Util.h()) {
            requestManager = retriever.f(imageView.getContext().getApplicationContext());
        } else {
            Preconditions.checkNotNull(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity hostActivity = RequestManagerRetriever.a(imageView.getContext());
            if (hostActivity != null) {
                FrameWaiter frameWaiter = retriever.u;
                if (hostActivity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
                    ArrayMap fragmentsByView = retriever.s;
                    // fragmentsByView belongs to the retriever and is shared. It is cleared before
                    // filling and again after the walk, so no fragment from an earlier lookup is
                    // matched or kept.
                    fragmentsByView.clear();
                    RequestManagerRetriever.c(fragmentActivity.getSupportFragmentManager().getFragments(), fragmentsByView);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // The walk goes up from the image view toward android.R.id.content, and the
                    // first ancestor that is a fragment's root view wins. If a parent is null or
                    // not a View, the walk stops and fragment stays null.
                    for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (Fragment) fragmentsByView.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    fragmentsByView.clear();
                    if (fragment != null) {
                        Preconditions.checkNotNull(fragment.getContext(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (Util.h()) {
                            requestManager = retriever.f(fragment.getContext().getApplicationContext());
                        } else {
                            if (fragment.getActivity() != null) {
                                fragment.getActivity();
                                frameWaiter.getClass();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.j(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
                        }
                    } else {
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // This is the same walk for android.app fragments, used when the host is not a
                    // FragmentActivity.
                    ArrayMap fragmentsByView = retriever.t;
                    fragmentsByView.clear();
                    RequestManagerRetriever.b(hostActivity.getFragmentManager(), fragmentsByView);
                    View content = hostActivity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (android.app.Fragment) fragmentsByView.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    fragmentsByView.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(hostActivity);
                    } else {
                        // A platform fragment that is not attached to an activity throws here
                        // instead of loading.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!Util.h()) {
                            if (fragment.getActivity() != null) {
                                fragment.getActivity();
                                frameWaiter.getClass();
                            }
                            android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // The view's context does not lead to an Activity, so the application context is
                // used.
                requestManager = retriever.f(imageView.getContext().getApplicationContext());
            }
        }
        String mainImageUrl = obj.getAdMaterial().getMainImageUrl();
        requestManager.getClass();
        // The image arrives asynchronously, so the ImageView can be empty when the view is
        // returned.
        new RequestBuilder<>(requestManager.n, requestManager, Drawable.class, requestManager.o).x(mainImageUrl).v(imageView);

        TextView textView = adLayout.findViewById(R.id.ad_title);
        textView.setText(obj.getAdMaterial().getTitle());
        // Width fills the parent, and height is the ad material's main image height.
        adLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,obj.getAdMaterial().getMainImageHeight()));

        ATNativeAdView anv = new ATNativeAdView(mainActivity);
        // adLayout is added to anv before renderAdContainer and prepare are called with it.
        anv.addView(adLayout);

        obj.renderAdContainer(anv,adLayout);
        obj.prepare(anv,null);
        return anv;
    }


    /**
     * Each call creates and loads a new ATInterstitial. onInterstitialAdLoaded shows it right
     * away, so every successful load puts an ad on screen. Load failures are ignored.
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
                // The null and parent checks make a second dismiss a no-op. The reference is
                // dropped only after removal.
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
                // Each load adds a full-screen container over the activity content. splashAd must
                // be non-null by the time this runs.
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
     * action is stored first and used in onRewardedVideoAdClosed. A later call replaces it, so a
     * close always uses the most recent action.
     */
    public void showRewardAd(b_2 action) {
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
        // The flag is reset before show, so a reward from an earlier ad cannot carry into this
        // one.
        rewardEarned = false;
        rewardVideoAd.show(activity);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // On failure both flags are cleared, so a later close starts no action.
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
        // The action runs only if onReward fired before the close. The flag is cleared first, so a
        // repeated close does nothing.
        if(rewardEarned) {
            rewardEarned=false;
            b_2 action = rewardAction;
            if (action != null) {
                // Reward earned: notify history and open the book in the reader
                BookInfoScreen.Companion companion = BookInfoScreen.Companion;
                HistoryScreen.INSTANCE.getClass();
                SendChannel channel = HistoryScreen.bookIdChannel;
                // action.a is read as a State holding BookInfoState and action.b as a Navigator.
                // The book id is sent to bookIdChannel before the ReaderScreen for the same id is
                // pushed.
                State state = (State) action.a;
                channel.n(((BookInfoState) state.getValue()).book.id);
                ReaderScreen screen = new ReaderScreen(((BookInfoState) state.getValue()).book.id);
                Navigator.push((Navigator) action.b, screen, 6);
            }
        }
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {//触发激励
        // This only sets the flag. Navigation waits for onRewardedVideoAdClosed, so it never
        // happens while the ad is still showing.
        rewardEarned=true;
    }
    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }
    

}
