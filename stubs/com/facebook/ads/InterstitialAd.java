// Audience Network stand-in: the user closes a shown ad later, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

  private final String placementId;
  private InterstitialAdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  /**
   * Calls back before returning; the Audience Network SDK loads over the network and calls back
   * later.
   */
  public void loadAd() {
    loaded = AudienceNetworkAds.initialized && !placementId.isEmpty();
    if (loaded) {
      listener.onAdLoaded(this);
    } else {
      listener.onError(this, new AdError());
    }
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
  }

  public void destroy() {
  }
}
