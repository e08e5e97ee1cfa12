/*
 * A React Native bridge module that opens a book in FolioReader and passes reading progress to and
 * from JS. init must run first: it takes the shared FolioReader and registers this module for
 * highlight, read-position and close callbacks. openBook and setReadPosition then use that
 * instance. Positions move as JSON both ways: setReadPosition parses JSON sent by JS, and
 * saveReadLocator emits the reader's current locator as JSON.
 */
package com.alrenix.folioreader;

import android.graphics.Color;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.model.HighLight;
import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.AppUtil;
import com.folioreader.util.OnHighlightListener;
import com.folioreader.util.ReadLocatorListener;

public class RNFolioReaderModule extends ReactContextBaseJavaModule implements OnHighlightListener,
        ReadLocatorListener, LifecycleEventListener, FolioReader.OnClosedListener {

  private FolioReader folioReader;
  private final ReactApplicationContext reactContext;

  @Override
  public String getName() {
    return "RNFolioReader";
  }

  public RNFolioReaderModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    this.reactContext.addLifecycleEventListener(this);
  }

  @Override
  public void onHighlight(HighLight highlight, HighLight.HighLightAction type) {
  }

  @ReactMethod
  public void init() {
    folioReader = FolioReader.get()
            .setOnHighlightListener(this)
            .setReadLocatorListener(this)
            .setOnClosedListener(this);
  }

  @ReactMethod
  public void openBook(String path, String id, String themeColor, String toChapterIndex, String idBannerFacebook,
                       String toPage) {
    // The saved config is reused if there is one, otherwise a new Config is used. Theme colour,
    // allowed direction and banner id are applied again on every open.
    Config config = AppUtil.getSavedConfig(reactContext.getApplicationContext());
    if (config == null)
      config = new Config();

    // Color.parseColor expects a form like "#RRGGBB" and throws IllegalArgumentException for a
    // string it cannot parse.
    config.setThemeColorInt(Color.parseColor(themeColor))
      .setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL)
      .setIdBannerFacebook(idBannerFacebook);

    folioReader.setConfig(config, true)
            .openBook(path, id);
  }

  @ReactMethod
  public void setReadPosition(String json) {
    // The JSON is turned into a ReadLocator and handed to the shared reader.
    ReadLocator readLocator = ReadLocator.fromJson(json);
    folioReader.setReadLocator(readLocator);
  }

  @Override
  public void onHostResume() {
  }

  @Override
  public void onHostPause() { }

  @Override
  public void onHostDestroy() {
    // The shared FolioReader is cleared when the React host is destroyed.
    FolioReader.clear();
  }

  @Override
  public void onFolioReaderClosed() {
    // JS listens for this event name to learn that the reader was closed.
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("FolioreaderColose", "onHostResume");
  }

  @Override
    public void saveReadLocator(ReadLocator readLocator) {
      // The locator is sent as its toJson string, which JS can store and later pass back to
      // setReadPosition.
      reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("saveReadPosition", readLocator.toJson());
  }
}
