/*
 * Realm object that holds the list of child offers attached to a parent Offer.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmList
import io.realm.RealmObject

public open class ChildOffersContainer(
  private var id: String = "CHILD_OFFERS_CONTAINER_ID",
  var offers: RealmList<Offer> = RealmList()
) : RealmObject() {
  public companion object
}
