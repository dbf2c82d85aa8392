/*
 * Fills one list tile from an EarnAndRedeemBanner. The banner's two flags decide whether the tile
 * layout and the icon are shown, the logo drawable is set only when the icon is shown, and both
 * texts are loaded from string resource ids.
 */
package com.allelin.pcoptimum.android.app.view.howpointswork

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HowDoPointsWorkTileBinding
import com.sap.mdc.loblaw.nativ.R

class EarnRedeemTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val layoutBinding = HowDoPointsWorkTileBinding.bind(itemView.findViewById<View>(R.id.container))

  fun bindBanner(banner: EarnAndRedeemBanner) {
    // A holder that is not bound to any row reports NO_POSITION, so the views are left unchanged.
    if (adapterPosition == RecyclerView.NO_POSITION) return
    // The drawable is replaced only when the icon will be visible; otherwise a recycled holder
    // keeps its previous drawable hidden behind View.GONE.
    if (banner.showBannerLogo) {
      layoutBinding.icon.setImageDrawable(
        ContextCompat.getDrawable(
          itemView.context,
          banner.logo
        )
      )
    }
    layoutBinding.tileLayout.visibility =
      if (banner.showMixBanner) {
        View.VISIBLE
      } else View.GONE
    layoutBinding.icon.visibility =
      if (banner.showBannerLogo) {
        View.VISIBLE
      } else View.GONE
    layoutBinding.descriptionText.text = itemView.context.getString(banner.title)
    layoutBinding.titleText.text = itemView.context.getString(banner.body)
  }
}
