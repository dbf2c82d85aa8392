/*
 * Shows fixed instructions for linking a Shoppers Optimum card. It fills the shared instruction
 * layout with card-specific strings and drawables. onAttach injects dependencies, and
 * onViewCreated then sets up the toolbar, updates it for the member and fills the views. Apart
 * from its resources and title string, the code matches LinkPcPlusInstructionView line for line.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import pco.offers.views.PcOptimumTextView

class LinkOptimumInstructionView : BaseFragment() {

    @BindView(R.id.link_decom_card_title)
    lateinit var title: PcOptimumTextView

    @BindView(R.id.link_decom_card_header)
    lateinit var header: PcOptimumTextView

    @BindView(R.id.link_decom_card_subtitle1)
    lateinit var subtitle1: PcOptimumTextView

    @BindView(R.id.link_decom_card_subtitle2)
    lateinit var subtitle2: PcOptimumTextView

    @BindView(R.id.link_decom_card_footer)
    lateinit var footer: PcOptimumTextView

    @BindView(R.id.link_decom_card_small_image)
    lateinit var smallImage: ImageView

    @BindView(R.id.link_decom_card_large_image)
    lateinit var largeImage : ImageView

    override val containerId: Int = R.layout.layout_link_decom_instruction

    override val isFragmentVisible: Boolean = true
    override val layoutId: Int = R.string.conversion_so_title
    val hasBackNavigation: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.appComponent.injectLinkOptimumInstructionView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        updateToolbarForMember()
        populateViews()
    }

    /**
     * This sets fixed resources only, so repeated calls produce the same screen. It needs the
     * views bound first, because the lateinit fields throw otherwise.
     */
    private fun populateViews() {
        title.setText(R.string.conversion_shoppers_optimum_decom_title)
        header.setText(R.string.conversion_shoppers_optimum_decom_header)
        subtitle1.setText(R.string.conversion_shoppers_optiumum_decom_subtitle1)
        subtitle2.setText(R.string.conversion_shoppers_optiumum_decom_subtitle2)
        footer.setText(R.string.conversion_shoppers_optiumum_decom_footer)
        smallImage.setImageResource(R.drawable.ic_so_card)
        largeImage.setImageResource(R.drawable.so_card_find_number)
    }

    /**
     * This logs the same legacy-card visit-store event as the PC Plus screen, so this event does
     * not tell the two card types apart.
     */
    override fun onComplete() {
        analyticsManager.trackConversionLegacyCardVisitStore()
    }
}
