/*
 * Describes one referral code as a Realm object mapped from JSON. It holds the code's bonus point
 * value, times used, starting date, flag and lifetime points earned.
 */
package com.allelin.pcoptimum.android.app.model.pcoi.account

import io.realm.RealmObject
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string or zero.
 */
@AllOpenAnnotation
open class ReferCodeInfo(
    @SerializedName("referCodeValue") var referCodeValue: String = "",
    @SerializedName("referCodeBonusPointValue") var referCodeBonusPointValue: Int = 0,
    @SerializedName("referCodeTimesUsed") var referCodeTimesUsed: Double = 0.0,
    @SerializedName("referCodeStartingDate") var referCodeStartingDate: String = "",
    @SerializedName("referCodeFlag") var referCodeFlag: String = "",
    @SerializedName("referCodePointLifeTimeEarned") var referCodePointLifeTimeEarned : Int = 0
    ): RealmObject()
