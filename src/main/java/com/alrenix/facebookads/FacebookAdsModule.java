/*
 * A React Native bridge module that loads and shows a full-screen interstitial ad and limits how
 * often it can appear. init creates the ad from a placement id and a cooldown in seconds, attaches
 * a listener and starts the first load. The listener reloads after each dismissal and retries once
 * after an error. showInterstitial gives JS a promise that is only ever resolved with null, never
 * rejected. It resolves at once when nothing is shown, or later on dismissal or error, while a
 * countdown timer re-opens showing once the cooldown ends.
 */
package com.alrenix.facebookads;

import android.os.CountDownTimer;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class FacebookAdsModule  extends ReactContextBaseJavaModule implements LifecycleEventListener {

    private final ReactApplicationContext reactContext;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd;
    private Promise mShowAdsPromise;
    /**
     * Set only by init; showInterstitial will not show an ad until this is true.
     */
    private Boolean isInitAds = false;

    /**
     * Cooldown in seconds between shown ads; 120 until init replaces it.
     */
    private int time = 120;

    /**
     * False during the cooldown after a show, and set back to true by the timer's onFinish.
     */
    private Boolean isShowAds = true;
    private Boolean isLoadingNewOpen = false;

    /**
     * Allows one reload after a load error, so failures do not loop. For example, two errors in a
     * row cause one reload, not two. It is re-armed on a successful load and on each
     * showInterstitial call.
     */
    private Boolean loadMore = true;

    @Override
    public String getName() {
        return "FacebookAds";
    }
    public FacebookAdsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        this.reactContext.addLifecycleEventListener(this);
    }

    @ReactMethod
    public void init(String placementId, int seconds) {
        isInitAds = true;
        time = seconds;
        interstitialAd = new InterstitialAd(reactContext, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal means an ad can be ready for the next call once the
                // cooldown ends.
                loadAds();
                if (mShowAdsPromise != null) {
                    mShowAdsPromise.resolve(null);
                    mShowAdsPromise = null;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (loadMore) {
                    loadMore = false;
                    loadAds();
                }
                if (mShowAdsPromise != null) {
                    mShowAdsPromise.resolve(null);
                    mShowAdsPromise = null;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadMore = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        loadAds();
    }

    @ReactMethod
    public void showInterstitial(Promise promise) {
        // Only one pending promise is held, so a new call resolves the one before. It stays open
        // while the ad is on screen and is resolved on dismissal or error.
        if (mShowAdsPromise != null) {
            mShowAdsPromise.resolve(null);
        }
        mShowAdsPromise = promise;
        // Each show request re-arms the single retry after an error.
        loadMore = true;
        try {
            // All three must hold: init was called, an ad is loaded, and the cooldown has ended.
            if (isInitAds && interstitialAd.isAdLoaded() && isShowAds) {
                isShowAds = false;
                // Interval equals duration, so only onFinish matters. For example, seconds = 120 blocks
                // further ads for 120000 ms.
                new CountDownTimer(time * 1000,time * 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        isShowAds = true;
                    }
                }.start();
                interstitialAd.show();
            } else {
                // If no ad is loaded, a load is started so a later call can succeed; the promise
                // is resolved at once either way.
                if (!interstitialAd.isAdLoaded()) {
                    loadAds();
                }
                mShowAdsPromise.resolve(null);
                mShowAdsPromise = null;
            }
        } catch (Exception error) {
            // Exceptions also resolve with null, so JS sees the same result as when no ad is
            // shown.
            if (mShowAdsPromise != null) {
                mShowAdsPromise.resolve(null);
                mShowAdsPromise = null;
            }
        }
    }

    /**
     * Does nothing before init or after onHostDestroy; load exceptions are logged rather than
     * passed to the caller.
     */
    private void loadAds() {
        if (interstitialAd != null) {
            try {
                interstitialAd.loadAd();
            } catch (Exception error) {
                Log.e("ERROR", "error", error);
            }
        }
    }

    @Override
    public void onHostResume() {
    }

    @Override
    public void onHostPause() { }

    @Override
    public void onHostDestroy() {
        // The pending promise is dropped here without being resolved.
        mShowAdsPromise = null;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }

    }
}
