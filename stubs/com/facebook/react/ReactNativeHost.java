// React Native stand-in.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {

  private final Application application;
  private ReactApplicationContext reactContext;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  protected abstract List<ReactPackage> getPackages();

  /**
   * Builds the context synchronously; React Native builds it on a background thread.
   */
  public ReactApplicationContext getReactContext() {
    if (reactContext == null) {
      reactContext = new ReactApplicationContext(application);
      for (ReactPackage reactPackage : getPackages()) {
        reactPackage.createNativeModules(reactContext).forEach(module -> reactContext.nativeModules.put(module.getClass(), module));
      }
    }
    return reactContext;
  }
}
