/*
 * Realm object holding an offer's allowed actions and long-form copy.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

/**
 * The allow flags default to false, so each action stays off unless set. legalText and
 * productTextLong default to empty strings rather than null.
 */
public open class OfferDetails(
  var allowDefer: Boolean = false,
  var allowReject: Boolean = false,
  var allowAddToShoppingList: Boolean = false,
  var offerExplanation: ImageDao? = null,
  var discoveryOfferCopy: String? = null,
  var legalText: String = "",
  var productTextLong: String = "",
  var shoppableUrl: String? = null,
  var shoppableCta: String? = null,
) : RealmObject()
