// React Native stand-in.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {

  /**
   * Ignores the context, which React Native's class keeps.
   */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }
}
