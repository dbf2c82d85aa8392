package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import io.realm.RealmObject
import app.contracts.StorageProvider
import io.realm.annotations.PrimaryKey

open class PcoPointEntity(
  @PrimaryKey
  private var id: String = "PCO_POINTS_ID",
  private var balance: Int = 0,
  private var dollarsRedeemable: Int = 0,
  private var dollarsRedeemedLifetime: Int = 0,
  private var cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {
  /**
   * This runs after the constructor, so any cacheProperties passed in are discarded and every
   * instance goes stale after 10 seconds.
   */
  init {
    // The given cache properties are always replaced by this entity's own cache policy
    cacheProperties = CacheProperties(secondsTillStale = 10)
  }

  override fun getStorage() = cacheProperties

  fun readBalance(): Int = balance

  fun readDollarsRedeemable(): Int = dollarsRedeemable

  fun readDollarsRedeemedLifetime(): Int = dollarsRedeemedLifetime
}
