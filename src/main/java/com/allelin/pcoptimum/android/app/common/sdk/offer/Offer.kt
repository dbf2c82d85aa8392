/*
 * Defines the offer record stored in Realm. Reward, text, progress and details live in linked
 * Realm objects, while dates, status strings, tags and boolean category flags are stored inline.
 * Child offers nest through a container object.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Every constructor parameter has a default, so Realm can create instances with no arguments.
 * startDate and endDate default to the moment of construction. isEarnable is the only flag that
 * starts true, so a bare Offer counts as earnable.
 */
public open class Offer(
  var id: String = "",
  var campaignReferenceId: String = "",
  var reward: OfferRewardRealm? = null,
  var offerText: OfferTextRealm? = null,
  var redeemedText: OfferRedeemedTextRealm? = null,
  var expiredText: String? = null,
  var bannerExclusiveTag: String? = null,
  var startDate: Date = Date(),
  var endDate: Date = Date(),
  var progress: AcceleratorDao? = null,
  var limit: Int = 0,
  var status: String = "",
  var templateNumber: String = "",
  var templateType: String = "",
  var details: OfferDetails? = null,
  var offerSubcopy: OfferSubcopyEntity? = null,
  var imageUrl: String? = null,
  var type: String = "",
  var offerFeedSection: String = "",
  var tags: RealmList<String> = RealmList(),
  var offerCategory: String? = null,
  var enrichedContent: OfferRealm? = null,
  var unearnableText: OfferUnearnableTextRealm? = null,
  var index: Int = 0,
  var childOffers: ChildOffersContainer? = null,
  var isHero: Boolean = false,
  var isCategorizedFeaturedMarketingCampaignOffer: Boolean = false,
  var isFeaturedMarketingCampaignOffer: Boolean = false,
  var isTargetedFeaturedMarketingCampaignOffer: Boolean = false,
  var isStandAloneFeaturedMarketingCampaignOffer: Boolean = false,
  var isEarnable: Boolean = true,
  var isWeeklyOffer: Boolean = false,
  var isExclusiveOffer: Boolean = false,
  var isSpecialOffer: Boolean = false,
  var isDeferredOffer: Boolean = false,
  var isQuestOffer: Boolean = false,
) : RealmObject()
