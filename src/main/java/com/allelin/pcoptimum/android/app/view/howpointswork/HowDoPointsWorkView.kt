/*
 * Explains how points work: a four-tile carousel plus three text blocks styled with bold,
 * underline and the brand colour. onViewCreated first creates the layout binding and then runs
 * each setup step, which all read it. The step that removes typeface spans from a brand name in
 * the first text block runs last. Clicks on the FAQ view open a details destination, and clicks on
 * the flyer view or body text switch to the flyers root. onComplete records an analytics event.
 */
package com.allelin.pcoptimum.android.app.view.howpointswork

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.CustomTypefaceSpan
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.sap.mdc.loblaw.nativ.R
import app.databinding.HowDoPointsWorkBinding
import app.ui.view.toNonBreakingSpaces
import app.util2.LocaleHelper
import util.bold
import util.colorize
import util.underline

class HowDoPointsWorkView : BaseFragment() {
    override val containerId: Int = R.layout.layout_how_do_points_work
    override val layoutId: Int = R.string.how_points_work_page_title

    private lateinit var layoutBinding: HowDoPointsWorkBinding

    /**
     * Read once, on first use. When there are no arguments it falls back to true, and
     * isFragmentVisible returns it.
     */
    private val bottomNavVisible by lazy {
        arguments?.let { HowDoPointsWorkViewArgs.fromBundle(it).isFullScreen } ?: true
    }

    override fun onComplete() {
        analyticsManager.trackHowPointsWork()
    }

    override val isFragmentVisible: Boolean
        get() = bottomNavVisible

    /**
     * Three view ids share one handler; two of them lead to the same flyers action.
     */
    @OnClick(
        R.id.how_points_work_earn_redeem_body,
        R.id.earn_redeem_faq,
        R.id.earn_redeem_flyer
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.earn_redeem_faq -> openFaq()
            R.id.earn_redeem_flyer,
            R.id.how_points_work_earn_redeem_body -> openFlyers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Must run before the setup calls below, since each reads layoutBinding.
        layoutBinding = HowDoPointsWorkBinding.bindView(view.findViewById(R.id.container))

        setupCarousel()
        bindOffersBanner()
        bindEarnRedeemBanner()
        bindEarnRedeemBody()

        highlightBrandName()
    }

    /**
     * The second tile's logo is chosen by locale when the fragment object is created, so a later
     * language change does not update it. The first tile uses -1 with showBannerLogo false.
     */
    private val tiles = listOf(
        EarnAndRedeemBanner(
            title = R.string.how_points_work_carousel_grocery_tile_title,
            body = R.string.how_points_work_carousel_grocery_tile_body,
            logo = -1,
            showMixBanner = true,
            showBannerLogo = false
        ),
        EarnAndRedeemBanner(
            title = R.string.how_points_work_carousel_sdm_tile_title,
            body = R.string.how_points_work_carousel_sdm_tile_body,
            logo = if (LocaleHelper.isFrench)
                R.drawable.ds_pharmaprix_primary
            else
                R.drawable.ds_shoppers_drug_mart_primary,
            showMixBanner = false,
            showBannerLogo = true
        ),
        EarnAndRedeemBanner(
            title = R.string.how_points_work_carousel_jf_tile_title,
            body = R.string.how_points_work_carousel_jf_tile_body,
            logo = R.drawable.ds_joe_fresh_primary,
            showMixBanner = false,
            showBannerLogo = true
        ),
        EarnAndRedeemBanner(
            title = R.string.how_points_work_carousel_esso_tile_title,
            body = R.string.how_points_work_carousel_esso_tile_body,
            logo = R.drawable.ds_esso_mobil,
            showMixBanner = false,
            showBannerLogo = true
        )
    )

    private fun setupCarousel() {
        val adapter = EarnRedeemTileAdapter(requireContext()).apply {
            layoutBinding.pointsList.adapter = this
            // The list adapter diffs items by title, so each tile needs a distinct title resource.
            submitList(tiles)
        }
    }

    private fun highlightBrandName() {
        layoutBinding.firstText.text?.let {
            val spannableString = SpannableString.valueOf(it)
            // The literal is converted with toNonBreakingSpaces before searching, so the match
            // depends on the displayed text using the same spacing form.
            val brandName = "PC Optimum".toNonBreakingSpaces()
            val startIndex = layoutBinding.firstText.text!!.indexOf(brandName!!)
            // getSpans returns every span overlapping the range. For example, a match at index 4
            // with length 10 covers 4 to 13.
            spannableString.getSpans(
                startIndex,
                startIndex + brandName.length - 1,
                CustomTypefaceSpan::class.java
            ).forEach {
                spannableString.removeSpan(it)
            }
            layoutBinding.firstText.setText(spannableString)
        }
    }

    private fun bindOffersBanner() {
        val part1 = getString(R.string.how_points_work_offers_banner_part1)
        val part2 = getString(R.string.how_points_work_offers_banner_part2)
        val part3 = getString(R.string.how_points_work_offers_banner_part3)

        // Builds bold part1, a space, plain part2, a space, then part3 underlined and in the brand
        // colour.
        val text = SpannableStringBuilder(part1.bold()).append(" ").append(part2).append(" ").append(
            colorize(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ds_brand_primary
                ),
                part3.underline()
            )
        )

        layoutBinding.subtitleText.text = text
    }

    private fun bindEarnRedeemBanner() {
        val part1 = getString(R.string.how_points_work_earn_redeem_banner_part1)
        val part2 = getString(R.string.how_points_work_earn_redeem_banner_part2)
        val part3 = getString(R.string.how_points_work_earn_redeem_banner_part3)

        // Uses the same three-part styling as the offers banner, but for the title text.
        val text = SpannableStringBuilder(part1.bold()).append(" ").append(part2).append(" ").append(
            colorize(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ds_brand_primary
                ),
                part3.underline()
            )
        )

        layoutBinding.titleText.text = text
    }

    private fun bindEarnRedeemBody() {
        val part1 = getString(R.string.how_points_work_section_earn_redeem_body_part1)
        val part2 = getString(R.string.how_points_work_section_earn_redeem_body_part2)

        // Has two parts: plain part1, then part2 underlined and in the brand colour.
        val text = SpannableStringBuilder(part1).append(" ").append(
            colorize(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ds_brand_primary
                ),
                part2.underline()
            )
        )

        layoutBinding.fifthText.text = text
    }

    private fun openFaq() {
        val action = HowDoPointsWorkViewDirections.actionOpenDetails()
        navigateToDirections(action)
    }

    private fun openFlyers() {
        // Switches to the flyers root destination instead of pushing a new screen.
        navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.FLYERS_ROOT)
    }
}
