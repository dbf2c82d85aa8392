/*
 * Custom ConstraintLayout that inflates its account-info layout into itself during construction
 * and pushes six caller-supplied strings into that layout's data-binding variables, so callers set
 * all values in one call.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PcoiAccountInfoLayoutBinding

class PcoiAccountInfoView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attributeSet, defStyleAttr) {
        initBinding()
    }

    /**
     * Assigned by initBinding from the constructor, so it is ready as soon as the view exists; it
     * is public so a hosting fragment can reach child views such as the action button.
     */
    lateinit var binding: PcoiAccountInfoLayoutBinding

    private fun initBinding() {
        // Passing this with attachToRoot true makes the inflated layout children of this view.
        binding = PcoiAccountInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAccountDetails(
        lifeTimeSavings: String,
        totalPointsEarned: String,
        totalPointsEarnedInDollars: String,
        shippingAndGroceryFee: String,
        renewalText: String,
        ctaText: String
    ) {
        // Arguments map to bound variables by position, so reordering these lines changes which
        // value appears where.
        binding.run {
            setSubtitle(lifeTimeSavings)
            setStatus(totalPointsEarned)
            setMemberId(totalPointsEarnedInDollars)
            setPoints(shippingAndGroceryFee)
            setRenewal(renewalText)
            setTitle(ctaText)
        }
    }

}
