/*
 * Holds one offer line of a transaction as a Realm object and derives enums and display text from
 * its raw fields. Type strings are matched case-insensitively to enum constants. The offer type
 * and bucket type fall back to a default constant when no match is found. buildDescription
 * converts the stored reward and text records into domain objects through the repository mapper,
 * then formats them into one styled string.
 */
package com.allelin.pcoptimum.android.app.model

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import app.offer.text.OfferRewardFormatter
import app.offer.text.OfferTextFormatter
import app.offer.text.PcfAcceleratorFormatter
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository.Mapper.toRewardDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository.Mapper.toTextDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm
import io.realm.RealmObject
import java.util.Locale
import com.google.gson.annotations.SerializedName

@Keep
@AllOpenAnnotation
open class TransactionOfferVo constructor(
    var type: String? = null,
    var quantity: Int? = null,
    var rewardTotal: Int = 0,
    var offerText: OfferTextRealm? = null,
    var reward: OfferRewardRealm? = null,
    var pcfPointsAmount: Int? = null,
    @field:SerializedName("bucketType")
    var bucketType: String? = null
) : RealmObject() {

    /**
     * Unlike the two properties below, this has no fallback: a missing reward, missing units or an
     * unmatched unit name all give null.
     */
    fun getRewardType(): OfferRewardDo.RewardUnit? = reward?.units
        ?.let { runCatching { OfferRewardDo.RewardUnit.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() }

    /**
     * For example, "coupon" maps to COUPON, while null or "bonus" gives UNKNOWN because valueOf
     * throws and runCatching swallows the error.
     */
    val offerType: TransactionOfferType
        get() = type
            ?.let { runCatching { TransactionOfferType.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() }
            ?: TransactionOfferType.UNKNOWN

    /**
     * Falls back to DEFAULT in the same way; JSON fills the field from the key bucketType.
     */
    val bucketTypeEnum: TransactionOfferBucketType
        get() = bucketType
            ?.let { runCatching { TransactionOfferBucketType.valueOf(it.uppercase(Locale.ROOT)) }.getOrNull() }
            ?: TransactionOfferBucketType.DEFAULT

    enum class TransactionOfferType { CONTINUITY, COUPON, REDEMPTION, INSTORE, MASS, BASEEARN, CONTEST, UNKNOWN }

    enum class TransactionOfferBucketType { DIGITALOFFER, INSTORE, PCINSIDERS, DEFAULT, ESSOREDEMPTION }

    /**
     * Reward text comes first, followed by a space, then the offer text. With both absent the
     * builder is empty. With only a reward present, the result ends in a trailing space.
     */
    fun buildDescription(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        reward?.let {
            val rewardFormatter = OfferRewardFormatter(context, PcfAcceleratorFormatter(context))
            // Accelerator text is left out here even though a PCF accelerator formatter is passed
            // to the reward formatter.
            builder.append(rewardFormatter(OfferRewardFormatter.Parameters(toRewardDo(it), includePcfAccelerator = false)))
            builder.append(" ")
        }

        offerText?.let {
            val rewardTypeFormatter = OfferTextFormatter(context)
            builder.append(rewardTypeFormatter(toTextDo(it)))
        }

        return builder
    }
}
