// FolioReader stand-in: a read position as JSON; fromJson gives null for other text.
package com.folioreader.model.locators;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadLocator {

  /**
   * Only book id and href are kept, while FolioReader's locator also holds creation time and
   * locations.
   */
  private final String bookId;
  private final String href;

  public ReadLocator(String bookId, String href) {
    this.bookId = bookId;
    this.href = href;
  }

  public static ReadLocator fromJson(String json) {
    try {
      JSONObject object = new JSONObject(json);
      return new ReadLocator(object.getString("bookId"), object.getString("href"));
    } catch (JSONException e) {
      return null;
    }
  }

  public String toJson() {
    return "{\"bookId\":" + JSONObject.quote(bookId) + ",\"href\":" + JSONObject.quote(href) + "}";
  }
}
