/*
 * Frame layout that inflates the password meter layout into itself and binds its strength label
 * and meter bar; the nested enum names three strength levels, from weakest to strongest.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.sap.mdc.loblaw.nativ.R

import pco.offers.views.PcOptimumTextView

class PasswordStrengthMeter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @BindView(R.id.password_meter_strength) lateinit var strength: PcOptimumTextView
    @BindView(R.id.password_meter) lateinit var meter: View

    init {
        // Inflation comes first because bind looks up the views inside the inflated layout.
        View.inflate(context, R.layout.view_password_meter, this)
        ButterKnife.bind(this)
    }

    enum class Strength {
        WEAK,
        GOOD,
        STRONG
    }
}
