/*
 * Describes each reminder toast kind as a set of drawable and string resource ids, and resolves
 * those ids against a Context only when asked. Each getter compares a resource id with the zero
 * sentinel and returns null or an empty string instead of loading anything. Callers can therefore
 * render any constant, including one that supplies no resources, without checking for missing text
 * themselves.
 */
package com.allelin.pcoptimum.android.app.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sap.mdc.loblaw.nativ.R

/**
 * Zero is never a valid Android resource id, so it marks a slot that a constant does not fill.
 */
private const val NO_RESOURCE = 0

enum class SitRepToastReminderEnum(
    @DrawableRes
    private val drawableResId: Int = NO_RESOURCE,
    @StringRes
    private val descriptionResId: Int = NO_RESOURCE,
    @StringRes
    private val ctaResId: Int = NO_RESOURCE,
    @StringRes
    private val accessibilityResId: Int = NO_RESOURCE,
    @StringRes
    private val dismissHintResId: Int = NO_RESOURCE
) {
    CASL(
        R.drawable.ic_email_toast,
        R.string.reminder_casl_description,
        R.string.reminder_casl_cta,
        R.string.reminder_casl_cta_acc,
        R.string.reminder_casl_dismiss_acc
    ),
    PC_OPTIMUM(
        R.drawable.ic_pco_card_pink,
        R.string.reminder_pco_description,
        R.string.reminder_pco_cta,
        R.string.reminder_pco_cta_acc,
        R.string.reminder_pco_dismiss_acc
    ),
    PC_FINANCIAL(
        R.drawable.ic_pcf_card,
        R.string.reminder_pcf_description,
        R.string.reminder_pcf_cta,
        R.string.reminder_pcf_cta_acc,
        R.string.reminder_pcf_dismiss_acc
    ),
    HOUSEHOLD(
        R.drawable.ic_house,
        R.string.reminder_household_description,
        R.string.reminder_household_cta,
        R.string.reminder_household_cta_acc,
        R.string.reminder_household_dismiss_acc
    ),
    PROFILE(
        R.drawable.ic_profile_red,
        R.string.reminder_profile_description,
        R.string.reminder_profile_cta,
        R.string.reminder_profile_cta_acc,
        R.string.reminder_profile_dismiss_acc
    ),
    /**
     * Supplies no resources, so it yields a null drawable and an empty string from every getter.
     */
    PC_INSIDERS_BADGE_INFO;

    /**
     * Returns null rather than throwing when no drawable is set; ContextCompat handles loading
     * differences across API levels.
     */
    fun getDrawable(context: Context): Drawable? = if (drawableResId != NO_RESOURCE) ContextCompat.getDrawable(context, drawableResId) else null
    fun getDescriptionText(context: Context) = if (drawableResId != NO_RESOURCE) context.getString(descriptionResId) else ""
    fun getCtaText(context: Context) = if (ctaResId != NO_RESOURCE) context.getString(ctaResId) else ""
    /**
     * Reads through context.resources, which resolves the same string that context.getString would
     * for this id.
     */
    fun getDismissHintText(context: Context) = if (dismissHintResId != NO_RESOURCE) context.resources.getString(dismissHintResId) else ""
    fun getAccessibilityText(context: Context) = if (accessibilityResId != NO_RESOURCE) context.getString(accessibilityResId) else ""
}
