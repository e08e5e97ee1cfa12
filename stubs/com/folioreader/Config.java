// FolioReader stand-in.
package com.folioreader;

public class Config {

  public enum AllowedDirection {
    /**
     * Only one value, while FolioReader also has vertical-only and horizontal-only.
     */
    VERTICAL_AND_HORIZONTAL
  }

  public int themeColor;
  public AllowedDirection allowedDirection;
  public String idBannerFacebook;

  public Config setThemeColorInt(int themeColor) {
    this.themeColor = themeColor;
    return this;
  }

  public Config setAllowedDirection(AllowedDirection allowedDirection) {
    this.allowedDirection = allowedDirection;
    return this;
  }

  public Config setIdBannerFacebook(String idBannerFacebook) {
    this.idBannerFacebook = idBannerFacebook;
    return this;
  }
}
