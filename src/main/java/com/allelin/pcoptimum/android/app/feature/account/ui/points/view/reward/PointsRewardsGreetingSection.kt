/*
 * A LinearLayout dashboard section that shows a time-of-day greeting, a points counter with a
 * redeemable-value line, and three tappable badges that open info dialogs. The constructor
 * inflates and binds the layout. Callers then push state in through showGreeting,
 * setRedeemableValue, updateRewardsState and the three setup*Badge methods, and attach their own
 * click listeners. updateRewardsState chooses which of two containers is visible, then either sets
 * the count and badges at once or runs a count-up followed by staggered badge animations. A badge
 * click opens a dialog through DialogRegistry and sends an analytics event, and the most recent
 * dialog is kept in one field so dismissDialog can close it.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider
import com.sap.mdc.loblaw.nativ.R

import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.buildSpannable
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatNumber

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pco.offers.views.DialogRegistry

class PointsRewardsGreetingSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    @BindView(R.id.category_points)
    lateinit var categoryPoints: TextView

    @BindView(R.id.greeting_text)
    lateinit var greetingText: TextView

    @BindView(R.id.redeemable_value)
    lateinit var redeemableValue: TextView

    @BindView(R.id.view_my_offers)
    lateinit var viewMyOffers: TextView

    @BindView(R.id.engaged_user_container)
    lateinit var engagedUserContainer: View

    @BindView(R.id.non_engaged_user_container)
    lateinit var nonEngagedUserContainer: View

    @BindView(R.id.badge_pco)
    lateinit var badgePco: ImageView

    @BindView(R.id.badge_pci)
    lateinit var badgePci: ImageView

    @BindView(R.id.badge_pcf)
    lateinit var badgePcf: ImageView

    /**
     * Holds only the most recently shown dialog. Each show*Dialog call overwrites it, so
     * dismissDialog cannot reach an earlier dialog that is still open.
     */
    private var dialog: AlertDialog? = null


    init {
        // Inflating with attachToRoot true puts the layout's children directly inside this
        // LinearLayout. ButterKnife binds from that root, so every lateinit view field is unset
        // until this line runs, including viewMyOffers, which is used just below.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_points_rewards_greeting_section, this, true))
        val underLinedText =
            SpannableString(resources.getString(R.string.dashboard_transactions_view_offers_cta))
        // The underline span covers the whole call-to-action string, from index 0 to its length.
        underLinedText.setSpan(UnderlineSpan(), 0, underLinedText.length, 0)
        viewMyOffers.text = underLinedText
    }

    /**
     * Shows badges with no animation. PCO and PCF are always made visible, and PCI only when
     * showPci is true.
     */
    private fun showBadges(showPci: Boolean) {
        badgePco.visibility = VISIBLE
        badgePcf.visibility = VISIBLE
        badgePci.visibility = if (showPci) VISIBLE else GONE
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showGreeting(name: String, pcoCalendar: TimeOfDayProvider) {
        val hour = pcoCalendar.hourOfDay

        // Hours 0–11 pick morning, 12–16 afternoon and 17 and up evening. For example, 16 gives
        // afternoon and 17 gives evening. The else branch only catches negative hours and falls
        // back to morning.
        val greetingResId = when {
            hour in 0..11 -> R.string.dashboard_greeting_morning
            hour in 12..16 -> R.string.dashboard_greeting_afternoon
            hour >= 17 -> R.string.dashboard_greeting_evening
            else -> R.string.dashboard_greeting_morning
        }
        var greeting = SpannableStringBuilder(resources.getString(greetingResId))
        // The greeting template contains a placeholder whose key is the R.string.key_value string.
        // buildSpannable swaps that placeholder for the name.
        val map = mutableMapOf<String, SpannableProvider>()
        map[resources.getString(R.string.key_value)] = PlainTextSpannable(name)
        greeting = buildSpannable(
            context,
            greeting.toString(),
            map
        )
        greetingText.text = greeting
    }

    fun setRedeemableValueClickListener(onClickListener: View.OnClickListener) {
        redeemableValue.setOnClickListener(onClickListener)
    }

    fun setViewOffersClickListener(clickListener: View.OnClickListener) {
        viewMyOffers.setOnClickListener(clickListener)
    }

    /**
     * Any points above zero count as engaged. Zero or negative points show the non-engaged
     * container instead. With animate set, the engaged path counts up before the badges appear,
     * while the non-engaged path animates the badges straight away.
     */
    fun updateRewardsState(points: Int, animate: Boolean, showPciBadge: Boolean) {
        if (points > 0) {
            nonEngagedUserContainer.visibility = GONE
            engagedUserContainer.visibility = VISIBLE
            if (animate) {
                animateCategoryPoints(points, showPciBadge)
            } else {
                categoryPoints.text = formatNumber(points)
                showBadges(showPciBadge)
            }
        } else {
            nonEngagedUserContainer.visibility = VISIBLE
            engagedUserContainer.visibility = GONE
            if (animate) {
                animateBadges(showPciBadge)
            } else {
                showBadges(showPciBadge)
            }
        }
    }

    /**
     * Only the engaged case swaps the PCI image; otherwise the image stays as the layout defines
     * it. The listener captures isEngaged at call time, and calling this again replaces it.
     */
    fun setupPciBadge(isEngaged: Boolean, pcoAnalyticsManager: IPcoAnalyticsManager) {
        if (isEngaged) {
            badgePci.setImageResource(R.drawable.ds_themed_dash_pci_badge_engaged)
        }
        badgePci.setOnClickListener {
            if (isEngaged) {
                showPciEuDialog(pcoAnalyticsManager)
                pcoAnalyticsManager.trackPciEuBadge()
            } else {
                showPciNeDialog(pcoAnalyticsManager)
                pcoAnalyticsManager.trackPciNeBadge()
            }
        }
    }

    /**
     * Unlike the PCI badge, the PCF image is set in both cases, so repeated calls always match the
     * latest isLinked.
     */
    fun setupPcfBadge(isLinked: Boolean, pcoAnalyticsManager: IPcoAnalyticsManager) {
        val resourceId = when (isLinked) {
            true -> R.drawable.dash_pcf_badge_engaged
            false -> R.drawable.dash_pcf_badge_non_engaged
        }
        badgePcf.setImageResource(resourceId)
        badgePcf.setOnClickListener {
            when (isLinked) {
                true -> {
                    showPcfEuDialog(pcoAnalyticsManager)
                    pcoAnalyticsManager.trackPcfEuBadge()
                }
                false -> {
                    showPcfNeDialog(pcoAnalyticsManager)
                    pcoAnalyticsManager.trackPcfNeBadge()
                }
            }
        }
    }

    /**
     * A null date is passed through, and showPcoDialog then uses its no-date message.
     */
    fun setupPcoBadge(date: Date?, pcoAnalyticsManager: IPcoAnalyticsManager) {
        badgePco.setOnClickListener {
            pcoAnalyticsManager.trackPcoEuBadge()
            showPcoDialog(date, pcoAnalyticsManager)
        }
    }

    /**
     * Visibility is set before the attachment check, so a detached view still ends in its final
     * shown state, just without animation.
     */
    private fun animateBadges(showPci: Boolean) {
        badgePco.visibility = VISIBLE
        badgePcf.visibility = VISIBLE
        badgePci.visibility = if (showPci) VISIBLE else GONE
        if (!isAttachedToWindow) return
        // Each badge gets its own Animation instance because each needs a different startOffset.
        val pcoBadgeAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.dashboard_reward_item)
        val pcfBadgeAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.dashboard_reward_item)
        val pciBadgeAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.dashboard_reward_item)
        // Stagger the badges so they pop in one after another
        pcfBadgeAnimation.startOffset = 150L
        // Badges start at 0 ms (PCO), 150 ms (PCF) and 300 ms (PCI).
        pciBadgeAnimation.startOffset = 300L
        badgePco.startAnimation(pcoBadgeAnimation)
        badgePcf.startAnimation(pcfBadgeAnimation)
        if (showPci) {
            badgePci.startAnimation(pciBadgeAnimation)
        }
    }

    private fun animateCategoryPoints(points: Int, showPciBadge: Boolean) {
        // Counts from 0 to points over 1000 ms. For 2500 points, the text runs from 0 up to 2500
        // in formatted steps during one second.
        val animator = ValueAnimator.ofInt(0, points)
        animator.duration = 1000
        animator.addUpdateListener {
            categoryPoints.text = formatNumber(it.animatedValue as Int)
        }
        // Badges appear once the counter has finished
        val handler = Handler()
        // The post is delayed by the animator's own duration, so badges begin as the counter ends.
        // For example, PCO starts at about 1.0 s, PCF at 1.15 s and PCI at 1.3 s. animateBadges
        // checks attachment at that later moment, not now.
        handler.postDelayed({ animateBadges(showPciBadge) }, animator.duration)
        animator.start()
    }

    private fun showPcoDialog(registrationDate: Date?, analyticsManager: IPcoAnalyticsManager) {
        // With a date, only its year is formatted, using the default locale. The year fills the
        // bold template, and that result fills the body template.
        val pcoText: CharSequence = registrationDate?.let { date ->
            val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
            val boldText = buildSpannable(
                context,
                resources.getString(R.string.dashboard_modal_pco_eu_text_bold),
                mutableMapOf<String, SpannableProvider>(resources.getString(R.string.key_value) to PlainTextSpannable(year))
            )
            val text = buildSpannable(
                context,
                resources.getString(R.string.dashboard_modal_pco_eu_text),
                mutableMapOf<String, SpannableProvider>(resources.getString(R.string.key_value) to PlainTextSpannable(boldText))
            )
            // The bold span is placed at the first occurrence of the bold text inside the full
            // message.
            val startIndex = text.toString().indexOf(boldText.toString(), 0)
            val spannedText = SpannableString(text)
            spannedText.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, startIndex + boldText.length, 0
            )
            spannedText
        } ?: SpannableString(resources.getString(R.string.dashboard_modal_pco_eu_nodate_text))
        // The builder chain ends in show(), and the returned dialog is stored for dismissDialog.
        // Here only the positive button reports a dismiss event.
        dialog = DialogRegistry
            .createDialog(context)
            .setSubtitle(null)
            .useDefaultStyle()
            .setPositiveButton(R.string.dashboard_modal_pco_cta) { _, _ ->
                analyticsManager.trackPcoEuDismiss()
            }
            .setTitle(
                resources.getString(R.string.dashboard_modal_pco_title)
            )
            .setMessage(pcoText)
            .setIconAndBackground(R.drawable.dashboard_modal_icon_pco, R.drawable.background_pink_circle)
            .show()
    }

    /**
     * For linked users, the positive button opens the linked URL without sending analytics. The
     * negative button sends the generic modal-dismiss event.
     */
    private fun showPcfEuDialog(analyticsManager: IPcoAnalyticsManager) {
        dialog = DialogRegistry
            .createDialog(context)
            .setSubtitle(null)
            .useDefaultStyle()
            .setPositiveButton(R.string.dashboard_modal_pcf_eu_cta) { _, _ ->
                IntentUtils.openUrl(context, resources.getString(R.string.pc_financial_home_url_linked))
            }
            .setNegativeButton(R.string.dashboard_modal_pcf_eu_close) { _, _ ->
                analyticsManager.trackDashboardModalDismiss()
            }
            .setTitle(
                resources.getString(R.string.dashboard_modal_pcf_title)
            )
            .setMessage(resources.getString(R.string.dashboard_modal_pcf_eu_text))
            .setIconAndBackground(R.drawable.dashboard_modal_icon_pcf, R.drawable.background_pink_circle)
            .show()
    }

    private fun showPcfNeDialog(analyticsManager: IPcoAnalyticsManager) {
        dialog = DialogRegistry
            .createDialog(context)
            .setSubtitle(null)
            .useDefaultStyle()
            .setPositiveButton(R.string.dashboard_modal_pcf_ne_cta) { _, _ ->
                IntentUtils.openUrl(context, resources.getString(R.string.pc_financial_home_url_unlinked))
                // Both buttons of this dialog send the same PCF non-engaged dismiss event. The
                // positive button also opens the unlinked URL first.
                analyticsManager.trackDashboardModalPcfNeDismiss()
            }
            .setNegativeButton(R.string.dashboard_modal_pcf_ne_close) { _, _ ->
                analyticsManager.trackDashboardModalPcfNeDismiss()
            }
            .setTitle(
                resources.getString(R.string.dashboard_modal_pcf_title)
            )
            .setMessage(resources.getString(R.string.dashboard_modal_pcf_ne_text))
            .setIconAndBackground(R.drawable.dashboard_modal_icon_pcf, R.drawable.background_pink_circle)
            .show()
    }

    /**
     * Has a single positive button, which only reports the dismiss event.
     */
    private fun showPciEuDialog(analyticsManager: IPcoAnalyticsManager) {
        dialog = DialogRegistry
            .createDialog(context).setSubtitle(null).useDefaultStyle()
            .setPositiveButton(R.string.dashboard_modal_pci_eu_cta) { _, _ ->
                analyticsManager.trackPciEuDismiss()
            }
            .setTitle(
                resources.getString(R.string.dashboard_modal_pci_title)
            )
            .setMessage(resources.getString(R.string.dashboard_modal_pci_eu_text))
            .setIconAndBackground(
                R.drawable.ds_themed_pc_optimum_insiders_subscription,
                R.drawable.background_pink_circle
            )
            .show()
    }

    /**
     * The positive button opens the learn-more URL and then tracks the event. The negative handler
     * does no work of its own.
     */
    private fun showPciNeDialog(manager: IPcoAnalyticsManager) {
        val pciText = resources.getString(R.string.dashboard_modal_pci_ne_text)
        dialog = DialogRegistry
            .createDialog(context).setSubtitle(null).useDefaultStyle()
            .setPositiveButton(R.string.dashboard_modal_pci_ne_cta) { _, _ ->
                IntentUtils.openUrl(context, resources.getString(R.string.insiders_dashboard_details_cta_learn_more_url))
                manager.trackModalDismissPciNe()
            }
            .setNegativeButton(R.string.dashboard_modal_pci_ne_close) { _, _ -> }
            .setTitle(
                resources.getString(R.string.dashboard_modal_pci_title)
            )
            .setMessage(pciText)
            .setIconAndBackground(
                R.drawable.ds_themed_pc_optimum_insiders_subscription,
                R.drawable.background_pink_circle
            )
            .show()
    }

    /**
     * The dollar string is inserted into the redeemable-copy template at the key_value
     * placeholder. The NoirBold SpanOptions are attached only to that inserted value.
     */
    fun setRedeemableValue(pointsDollarValue: String) {
        val spanOptions = SpanOptions.Builder(context)
            .setFont(TypefaceProvider.FontName.NoirBold, false)
            .build()

        val balanceString = buildSpannable(
            context, resources.getString(R.string.pointsworth_copy_redeemable),
            mutableMapOf<String, SpannableProvider>(resources.getString(R.string.key_value) to PlainTextSpannable(pointsDollarValue, spanOptions))
        )

        redeemableValue.text = balanceString
    }
}
