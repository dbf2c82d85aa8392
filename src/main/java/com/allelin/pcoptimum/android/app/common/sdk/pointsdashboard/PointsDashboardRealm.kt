/*
 * Realm-stored copy of the points dashboard that also acts as a StorageProvider, reporting its
 * cache properties through getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import ca.ld.pco.core.sdk.storage.common.CacheProperties
import io.realm.annotations.PrimaryKey

open class PointsDashboardRealm(
    @PrimaryKey
    var id: String = "POINTS_DASHBOARD_ID",
    var balance: Int = 0,
    var dollarsRedeemable: Int = 0,
    var dollarsRedeemedLifetime: Int = 0,
    var offersClaimed: Int = 0,
    var pointsRedeemed: Int = 0,
    var pointEventCategories: RealmList<PointEventCategoryRealm> = RealmList(),
    var cacheProperties: CacheProperties? = null
  ) : RealmObject(), StorageProvider {

  companion object {}

  /**
   * The init block runs after the constructor has set the properties, so each instance ends up
   * with a ten-second staleness window.
   */
  init {
    // The passed cache properties are always replaced with a fresh instance.
    cacheProperties = CacheProperties(secondsTillStale = 10)
  }

    override fun getStorage(): CacheProperties? = cacheProperties
}
