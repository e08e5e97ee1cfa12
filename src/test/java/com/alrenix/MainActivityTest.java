/*
 * Robolectric tests that start MainActivity, fetch the two native modules from the React context
 * its application host built, and drive them against the stubbed ad and reader libraries. Promise
 * values collect in resolved. ShadowLooper steps the main-thread clock so that posted ad
 * dismissals and the interstitial gap can be timed.
 */
package com.alrenix;

import static java.util.Collections.nCopies;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alrenix.facebookads.FacebookAdsModule;
import com.alrenix.folioreader.RNFolioReaderModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * setup() creates, starts and resumes the activity, so the host has built the context and both
   * modules before the next fields read them.
   */
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  private final ReactApplicationContext reactContext =
      ((MainApplication) controller.get().getApplication()).getReactNativeHost().getReactContext();
  private final FacebookAdsModule ads = reactContext.getNativeModule(FacebookAdsModule.class);
  private final RNFolioReaderModule reader = reactContext.getNativeModule(RNFolioReaderModule.class);
  private final List<Object> resolved = new ArrayList<>();

  @Test
  public void startShowsSplashRootViewAndModules() {
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("AlreNix", ((TextView) shadowOf(controller.get()).getContentView()).getText());
    assertEquals("FacebookAds RNFolioReader", ads.getName() + " " + reader.getName());
  }

  @Test
  public void interstitialShowsOncePerGapUntilDestroyed() {
    ads.init("placement", 60);
    ads.showInterstitial(resolved::add);
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    ads.showInterstitial(resolved::add);
    // Only the first show has resolved; the dismissal the stub posted for the second show is still
    // queued on the main looper.
    assertEquals(nCopies(1, null), resolved);
    // Running that dismissal gives the second value. The clock has not moved, so the next show
    // falls inside the 60-second gap and must resolve at once for the count to reach 3.
    ShadowLooper.idleMainLooper();
    ads.showInterstitial(resolved::add);
    assertEquals(nCopies(3, null), resolved);
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    // Destroy calls onHostDestroy on the context's listeners; a show after it must still resolve
    // at once, for a count of 4.
    controller.destroy();
    ads.showInterstitial(resolved::add);
    assertEquals(nCopies(4, null), resolved);
  }

  @Test
  public void interstitialResolvesAtOnceWithoutAnAd() {
    // Neither a show before init nor a show after init with an empty placement may wait, because
    // the stub fails loadAd when the placement id is empty.
    ads.showInterstitial(resolved::add);
    ads.init("", 60);
    ads.showInterstitial(resolved::add);
    assertEquals(nCopies(2, null), resolved);
  }

  @Test
  public void readerOpensBooksAndSendsReadPositionUntilDestroyed() {
    reader.init();
    reader.openBook("/a.epub", "a", "#3F51B5", "0", "banner", "0");
    Config config = AppUtil.getSavedConfig(reactContext);
    reader.openBook("/b.epub", "b", "#FF0000", "0", "banner", "0");
    assertEquals("/b.epub", FolioReader.get().bookPath);
    assertSame(config, AppUtil.getSavedConfig(reactContext));
    assertEquals(0xFFFF0000, config.themeColor);
    assertEquals(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL, config.allowedDirection);
    assertEquals("banner", config.idBannerFacebook);
    FolioReader.get().close();
    String position = "{\"bookId\":\"b\",\"href\":\"2.xhtml\"}";
    reader.setReadPosition(position);
    reader.openBook("/b.epub", "b", "#FF0000", "0", "banner", "0");
    FolioReader.get().close();
    List<Object> closed = List.of("FolioreaderColose", "onHostResume");
    // Each close sends saveReadPosition and then the closed pair. The first close carries an empty
    // href because no position had been set; the second carries the position given to
    // setReadPosition.
    assertEquals(List.of(List.of("saveReadPosition", "{\"bookId\":\"b\",\"href\":\"\"}"), closed,
        List.of("saveReadPosition", position), closed), reactContext.sentToJS);
    FolioReader folioReader = FolioReader.get();
    controller.destroy();
    // Destroy must clear the singleton, so get() builds a new reader.
    assertNotSame(folioReader, FolioReader.get());
  }
}
