package com.allelin.pcoptimum.android.app.view.howpointswork

import androidx.recyclerview.widget.DiffUtil

/**
 * `DiffUtil.ItemCallback` for comparing `EarnAndRedeemBanner` instances in a `ListAdapter`.
 *
 * - `areItemsTheSame`: uses `title` to determine item identity.
 * - `areContentsTheSame`: uses full `EarnAndRedeemBanner` equality to detect if any fields changed.
 */
val itemCallback: DiffUtil.ItemCallback<EarnAndRedeemBanner> = object : DiffUtil.ItemCallback<EarnAndRedeemBanner>() {
    override fun areContentsTheSame(oldItem: EarnAndRedeemBanner, newItem: EarnAndRedeemBanner): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: EarnAndRedeemBanner, newItem: EarnAndRedeemBanner): Boolean {
        // The title resource is the identity, so two banners sharing a title count as one item.
        // Contents equality also compares logo, which is mutable.
        return oldItem.title == newItem.title
    }
}
