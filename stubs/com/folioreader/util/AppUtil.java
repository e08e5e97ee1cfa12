// FolioReader stand-in: the saved config is kept in memory.
package com.folioreader.util;

import android.content.Context;

import com.folioreader.Config;

public class AppUtil {

  public static Config savedConfig;

  public static Config getSavedConfig(Context context) {
    return savedConfig;
  }
}
