// FolioReader stand-in: no book is drawn; close() is the user leaving the reader.
package com.folioreader;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.AppUtil;
import com.folioreader.util.OnHighlightListener;
import com.folioreader.util.ReadLocatorListener;

public class FolioReader {

  private static FolioReader singleton;

  public String bookPath;
  private String bookId;
  private ReadLocator readLocator;
  private ReadLocatorListener readLocatorListener;
  private OnClosedListener onClosedListener;

  public interface OnClosedListener {
    void onFolioReaderClosed();
  }

  public static FolioReader get() {
    if (singleton == null) {
      singleton = new FolioReader();
    }
    return singleton;
  }

  public static void clear() {
    singleton = null;
  }

  /**
   * Drops the listener; FolioReader keeps it for highlight events.
   */
  public FolioReader setOnHighlightListener(OnHighlightListener onHighlightListener) {
    return this;
  }

  public FolioReader setReadLocatorListener(ReadLocatorListener readLocatorListener) {
    this.readLocatorListener = readLocatorListener;
    return this;
  }

  public FolioReader setOnClosedListener(OnClosedListener onClosedListener) {
    this.onClosedListener = onClosedListener;
    return this;
  }

  public FolioReader setConfig(Config config, boolean overrideConfig) {
    AppUtil.savedConfig = config;
    return this;
  }

  public void setReadLocator(ReadLocator readLocator) {
    this.readLocator = readLocator;
  }

  /**
   * Only records the path and id, whereas FolioReader launches its reader activity here.
   */
  public void openBook(String bookPath, String bookId) {
    this.bookPath = bookPath;
    this.bookId = bookId;
  }

  public void close() {
    readLocatorListener.saveReadLocator(readLocator != null ? readLocator : new ReadLocator(bookId, ""));
    onClosedListener.onFolioReaderClosed();
  }
}
