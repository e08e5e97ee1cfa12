// React Native stand-in: no JavaScript runs, so events sent to it are kept in sentToJS.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {

  public final Map<Class<?>, NativeModule> nativeModules = new HashMap<>();
  public final List<LifecycleEventListener> listeners = new ArrayList<>();
  public final List<List<Object>> sentToJS = new ArrayList<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
    return moduleClass.cast(nativeModules.get(moduleClass));
  }

  /**
   * Any interface other than RCTDeviceEventEmitter fails the cast here; React Native returns a
   * proxy for the JavaScript module that was asked for.
   */
  public <T> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast((RCTDeviceEventEmitter) (eventName, data) -> sentToJS.add(Arrays.asList(eventName, data)));
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    listeners.add(listener);
  }
}
