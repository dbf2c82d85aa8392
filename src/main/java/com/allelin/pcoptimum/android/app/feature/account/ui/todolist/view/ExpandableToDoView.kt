package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view

import android.content.Context
import android.graphics.Paint
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView

/**
 * Type and status are nullable; if either is null, the card is inflated and its switch is wired,
 * but nothing is bound to it.
 */
class ExpandableToDoView constructor(
    context: Context?,
    type: TodoItemType?,
    status: OfferState?
) :
    LinearLayout(context) {

    @BindView(R.id.sitrep_header)
    lateinit var header: PcOptimumTextView

    @BindView(R.id.sitrep_hero_cta)
    lateinit var heroCTA: PcOptimumButton

    @BindView(R.id.sitrep_learn_more_cta)
    lateinit var learnMoreCTA: PcOptimumButton

    @BindView(R.id.sitrep_image)
    lateinit var image: ImageView

    @BindView(R.id.sitrep_description)
    lateinit var description: PcOptimumTextView

    @BindView(R.id.arrow)
    lateinit var arrow: ImageView

    @BindView(R.id.switch_state)
    lateinit var switchState: ExpandingLinearLayout

    @BindView(R.id.content)
    lateinit var content: View

    @BindView(R.id.sitrep_acknowledge)
    lateinit var acknowledge: PcOptimumButton

    @BindView(R.id.sitrep_done)
    lateinit var done: View

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // attachToRoot is true, so the inflated views become children of this view, and
        // ButterKnife.bind then searches them for the ids above; inflation must therefore come
        // first.
        LayoutInflater.from(this.context).inflate(R.layout.view_sitrep, this, true)
        ButterKnife.bind(this)

        setupSwitchState()
        bindToDo(type, status)
    }

    private fun setupSwitchState() {
        // Drops any listeners already on the switch before adding this one; listeners added later
        // through setSwitchStateListener sit alongside it.
        switchState.clearListeners()
        switchState.addListener { expanded ->
            if (expanded) {
                description.visibility = View.GONE
                content.visibility = View.GONE
                arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_red_arrow_expand))
            } else {
                description.visibility = View.VISIBLE
                // Started before the content is made visible, so that visibility change animates
                // within this card.
                TransitionManager.beginDelayedTransition(this@ExpandableToDoView)
                content.visibility = View.VISIBLE
                arrow.setImageDrawable(resources.getDrawable(R.drawable.ic_red_arrow_collapse))
            }
        }
        // Every card starts collapsed; the listener is attached first so that it is in place when
        // collapse runs.
        switchState.collapse()
    }

    /**
     * Gives the switch type-specific spoken labels for expanding and collapsing; CASL sets none,
     * so the switch keeps whatever labels it already had.
     */
    private fun setSwitchStateAccessibility(type: TodoItemType) {
        when (type) {
            TodoItemType.PC_OPTIMUM -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_pcoptimum_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_pcoptimum_collapse_acc))
            }
            TodoItemType.PC_FINANCIAL -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_pcfinancial_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_pcfinancial_collapse_acc))
            }
            TodoItemType.HOUSEHOLD -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_household_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_household_collapse_acc))
            }
            TodoItemType.PROFILE -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_profile_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_profile_collapse_acc))
            }
            TodoItemType.TOUR -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_tour_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_tour_collapse_acc))
            }
            TodoItemType.TWO_STEP_VERIFICATION -> {
                switchState.setExpandAccessibilityString(context.getString(R.string
                    .todo_two_factor_expand_acc))
                switchState.setCollapseAccessibilityString(context.getString(R.string
                    .todo_two_factor_collapse_acc))
            }
            TodoItemType.CASL -> Unit
        }
    }

    /**
     * Adds rather than replaces, so the visibility listener from setupSwitchState keeps running as
     * well.
     */
    fun setSwitchStateListener(listener: (Boolean) -> Unit) {
        switchState.addListener(listener)
    }

    fun toggleSwitchState() {
        // Calls collapse whatever the current state is.
        switchState.collapse()
    }

    fun bindToDo(type: TodoItemType?, status: OfferState?) {
        if (status != null && type != null) {
            with(type) {

                heroCTA.text = context.getString(getHeroCtaTextResId(status))
                setSwitchStateAccessibility(type)

                // Adds a click action whose spoken label is the same status-dependent hero CTA
                // text shown on the button.
                ViewCompat.setAccessibilityDelegate(heroCTA, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, resources.getString(getHeroCtaTextResId(status))))
                    }
                })
                header.text = context.getString(titleResId)

                description.text =
                    MarkupReplacer.styleText(context.getString(getDescriptionResId(status)),
                        TypefaceProvider.FontName.Noir, context)

                // Acknowledged to-dos get a struck-through, warm-grey header; the strike flag is
                // OR-ed in, so the existing paint flags are kept.
                if (status == OfferState.ACKNOWLEDGED) {
                    header.paintFlags = header.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    header.setTextColor(
                        context.resources.getColor(R.color.warm_grey)
                    )
                }

                // Hide the hero CTA for a completed PC Financial to-do
                if (type == TodoItemType.PC_FINANCIAL && status == OfferState.COMPLETE) {
                    heroCTA.visibility = GONE
                }

                // Not all to dos have images
                if (getImageResId(status) != 0) {
                    // 0 is not a valid resource id, and getDrawable would throw
                    // Resources.NotFoundException for it; when the id is 0 the image keeps
                    // whatever it showed before.
                    image.setImageDrawable(resources.getDrawable(getImageResId(status)))
                }

                // The label and its accessibility action are set only for a nonzero id, while
                // visibility is decided on its own by isLearnMoreVisible.
                if (learnMoreTextResId != 0) {
                    learnMoreCTA.text = context.getString(learnMoreTextResId)
                    ViewCompat.setAccessibilityDelegate(learnMoreCTA, object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK, resources
                                    .getString(learnMoreAccessibilityResId)))
                        }
                    })
                }
                learnMoreCTA.visibility = if (isLearnMoreVisible) VISIBLE else GONE


                // Not all to dos have an acknowledged string
                if (acknowledgedStringResId != 0) {
                    // styleString takes the resource id directly and applies NoirMedium, whereas
                    // the description is first resolved to a string and then styled with Noir.
                    acknowledge.text = MarkupReplacer.styleString(acknowledgedStringResId,
                        TypefaceProvider.FontName.NoirMedium, context)

                    ViewCompat.setAccessibilityDelegate(acknowledge, object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK, resources
                                    .getString(acknowledgedAccessibilityResId)))
                        }
                    })
                }
                // Visibility comes from isActionableFor(status) and does not depend on whether an
                // acknowledged label was set above.
                acknowledge.visibility = if (isActionableFor(status)) {
                    VISIBLE
                } else {
                    GONE
                }
                // The done marker shows only for COMPLETE; together with the PC_FINANCIAL rule
                // above, a complete PC Financial card shows the marker without the hero CTA.
                done.visibility = if (status == OfferState.COMPLETE) VISIBLE else GONE
            }
        }
    }
}
