package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import app.resources.GlobalDirections;

/**
 * Returns whatever GlobalDirections.toHorizontalCardView gives. The action itself comes from the
 * navigation graph.
 */
public class CyneLinFactory {

  /**
   * Creates the global action that leads to the horizontal card view.
   *
   * @return the global action defined in the navigation graph.
   */
  public static GlobalDirections.ActionGlobalHorizontalCardView create() {
    return GlobalDirections.actionGlobalHorizontalCardView();
  }
}
