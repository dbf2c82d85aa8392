/*
 * Sends this screen's details action to the shared global FAQ navigation action.
 */
package com.allelin.pcoptimum.android.app.view.howpointswork;

import app.resources.GlobalDirections;

public class HowDoPointsWorkViewDirections {

  public static GlobalDirections.ActionGlobalFaqView actionOpenDetails() {
    return GlobalDirections.toFaqView();
  }
}
