/*
 * Compound view that inflates a password-validation layout into itself, binds its child views with
 * ButterKnife and shows a styled password tip beneath them. Construction inflates, binds, shows
 * the default tip and only then creates a PasswordViewModel, which backs the three public
 * observables. Tip text is built by substituting a phrase in the NoirBold font into a tip string
 * through MarkupReplacer. Error tips are drawn bold italic in dark red, and other tips in a normal
 * style in charcoal.
 */
package com.allelin.pcoptimum.android.app.ui.password

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.ui.PasswordStrengthMeter
import com.allelin.pcoptimum.android.app.ui.PasswordTip
import com.allelin.pcoptimum.android.app.ui.PcOptimumValidationLevelView
import com.allelin.pcoptimum.android.app.viewmodel.PasswordViewModel
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView
import rx.Observable

class PcOptimumPasswordValidationView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    @BindView(R.id.text_password_must_be)
    lateinit var textPasswordMustBe: PcOptimumValidationLevelView

    @BindView(R.id.text_password_must_have)
    lateinit var textPasswordMustHave: PcOptimumValidationLevelView

    @BindView(R.id.password_strength_meter)
    lateinit var passwordStrengthMeter: PasswordStrengthMeter

    @BindView(R.id.text_password_tip)
    lateinit var textPasswordTip: PcOptimumTextView

    @BindView(R.id.text_password_tip_container)
    lateinit var passwordTipContainer: View

    private var viewModel: PasswordViewModel? = null

    private fun initViews(context: Context) {
        View.inflate(context, R.layout.view_pc_optimum_password_validation, this)
        ButterKnife.bind(this)
        // Binding must come before this call, because showTip writes to lateinit fields that throw
        // if read before ButterKnife assigns them.
        showTip(context, PasswordTip.TIP_DEFAULT)
        // The view model is created after the first tip is shown, so nothing in showTip may read
        // viewModel.
        viewModel = PasswordViewModel()
    }

    private fun buildTipText(context: Context, validationTip: PasswordTip): SpannableStringBuilder {
        var map: MutableMap<String, SpannableProvider> = hashMapOf()
        val regularOptions = SpanOptions.Builder(getContext()).setFont(TypefaceProvider.FontName.NoirBold, false).build()

        // Substitution happens only when both resource ids are non-zero; if either is 0 the map
        // stays empty and the tip string is shown without replacements.
        if (validationTip.boldTextResId != 0 && validationTip.boldTextKeyResId != 0) {
            map.put(
                    context.getString(validationTip.boldTextKeyResId),
                    PlainTextSpannable(
                            context.getString(validationTip.boldTextResId),
                            regularOptions
                    )
            )
        }


        return MarkupReplacer.buildSpannable(
                context,
                context.getString(validationTip.resId),
                map
        )
    }

    /**
     * A null tip hides the whole container. A non-null tip refills and restyles the text and makes
     * the container visible again, so one call is enough to toggle it.
     */
    private fun showTip(context: Context, tip: PasswordTip?) {
        if (tip != null) {
            val tipText = buildTipText(context, tip)
            textPasswordTip.setText(tipText)

            if (tip.isError) {
                textPasswordTip.setTypeface(textPasswordTip.typeface, Typeface.BOLD_ITALIC)
                textPasswordTip.setTextColor(ContextCompat.getColor(context, R.color.dark_red))
            } else {
                // Typeface.create with NORMAL derives a plain face from the current one, which
                // undoes an earlier BOLD_ITALIC; passing the same face back with NORMAL alone
                // would keep it bold italic.
                textPasswordTip.setTypeface(Typeface.create(textPasswordTip.typeface, Typeface.NORMAL), Typeface.NORMAL)
                textPasswordTip.setTextColor(ContextCompat.getColor(context, R.color.charcoal))
            }
            passwordTipContainer.visibility = View.VISIBLE
        } else {
            passwordTipContainer.visibility = View.GONE
        }
    }

    /**
     * Each getter asks the view model on every read rather than caching, and returns null only
     * while viewModel is unset.
     */
    val isValidObservable: Observable<Boolean>?
        get() = viewModel?.getPasswordValidity()

    val passwordScoreObservable: Observable<Int>?
        get() = this.viewModel?.getMinimumStrengthLevel()

    val passwordTipObservable: Observable<PasswordTip>?
        get() = this.viewModel?.getValidationTipsObservable()
}
