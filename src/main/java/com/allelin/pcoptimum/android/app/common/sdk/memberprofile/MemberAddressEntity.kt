/*
 * Realm-stored member address whose null defaults give Realm the no-argument constructor it needs.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile

import io.realm.RealmObject

open class MemberAddressEntity(
  var streetAddress: String? = null,
  var country: String? = null,
  var postalCode: String? = null,
  var province: String? = null,
  var city: String? = null,
) : RealmObject()
