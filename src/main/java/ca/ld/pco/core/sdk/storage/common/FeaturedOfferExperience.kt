package ca.ld.pco.core.sdk.storage.common

import androidx.annotation.Keep
import kb.c_2

@Keep
data class FeaturedOfferExperience(@c_2("active") val active: Boolean)
