// React Native stand-in: no JavaScript runs, so the root view names the main component.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {

  private ReactApplicationContext reactContext;

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reactContext = ((ReactApplication) getApplication()).getReactNativeHost().getReactContext();
    TextView rootView = new TextView(this);
    rootView.setText(getMainComponentName());
    setContentView(rootView);
  }

  /**
   * Only destroy reaches the listeners here, while React Native also relays resume and pause to
   * them.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    reactContext.listeners.forEach(LifecycleEventListener::onHostDestroy);
  }
}
