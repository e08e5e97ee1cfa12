package com.alrenix;

import android.os.Bundle;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash is shown before super.onCreate so it covers the window while the React view
        // is being built.
        SplashScreen.show(this, R.style.SplashScreen_Fullscreen);
        super.onCreate(savedInstanceState);
        AudienceNetworkAds.initialize(this);
    }

  /**
   * Returns the name of the main component registered from JavaScript. This is
   * used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "AlreNix";
  }
}
