/*
 * Stores the member profile in Realm under a fixed default primary key, with empty-string name and
 * email defaults, and exposes its CacheProperties to StorageProvider callers through getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MemberProfileEntity(
  @PrimaryKey
  public var id: String = "MEMBER_PROFILE",
  public var preferredName: String = "",
  public var familyName: String = "",
  public var email: String = "",
  public var phoneNumber: String? = null,
  public var address: MemberAddressEntity? = null,
  var cacheProperties: CacheProperties? = null,
) : RealmObject(), StorageProvider {
  init {
    // Cache properties always start fresh, replacing any value passed in.
    cacheProperties = CacheProperties()
  }

    /**
     * Returns the CacheProperties made in init unless the field was reassigned later, and is null
     * only if null was assigned.
     */
    override fun getStorage(): CacheProperties? = cacheProperties


  companion object
}
