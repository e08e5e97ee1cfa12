// FolioReader stand-in.
package com.folioreader.model;

public interface HighLight {

  /**
   * Empty here, while FolioReader defines new, delete and modify actions.
   */
  enum HighLightAction {
  }
}
