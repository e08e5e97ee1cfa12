/*
 * Serves one ReactNativeHost for the whole app. Its only package is a lambda that creates a
 * FacebookAdsModule and an RNFolioReaderModule, both bound to the context passed in.
 * getReactNativeHost returns that same host every time, so its context and modules are shared.
 */
package com.alrenix;

import android.app.Application;

import com.alrenix.facebookads.FacebookAdsModule;
import com.alrenix.folioreader.RNFolioReaderModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(reactContext -> Arrays.asList(
          new FacebookAdsModule(reactContext), new RNFolioReaderModule(reactContext)));
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
