/*
 * Holds no navigation actions and cannot be instantiated, as its only constructor is private.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view;

public class QuestOfferChildDetailsListViewDirections {
  private QuestOfferChildDetailsListViewDirections() {
  }
}
