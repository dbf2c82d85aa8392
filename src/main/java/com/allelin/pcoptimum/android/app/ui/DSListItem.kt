/*
 * A list row view that inflates its own layout and switches among three looks: enabled, pressed
 * and disabled. XML attributes set the title, subtitle, icons, dividers and the disabled flag
 * once, at construction. After that, a touch listener shows the pressed look on press, and
 * refreshStyle restores the enabled or disabled look on release or cancel. The public setters
 * change content and visibility only and leave the colour styling alone, and a disabled row never
 * takes the pressed look.
 */
package com.allelin.pcoptimum.android.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ListItemBinding
import app.util2.AccessibilityUtils
import com.sap.mdc.loblaw.nativ.R

@SuppressLint("ClickableViewAccessibility")
class DSListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val dsListItemViewBinding = ListItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only from the XML attribute; no public setter changes it, so a row keeps its starting
     * enabled or disabled state.
     */
    private var isDisabled: Boolean = false

    /**
     * Each tint is resolved from resources on first use and then kept for the life of the view.
     */
    private val focusedColourTint by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_accent_focus)) }
    private val secondary1ColourTint by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_secondary_1)) }
    private val secondary2ColourTint by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_secondary_2)) }
    private val secondary3ColourTint by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_secondary_3)) }
    private val primaryColourTint by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_brand_primary)) }
    private val textColorTintMember by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_brand_tertiary)) }
    private val iconColourTintMember by lazy { ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ds_primary_3a)) }

    init {
        AccessibilityUtils.applyStyledActions(context, this, attrs, null)

        setAttributes(attrs)
        // Runs after setAttributes so that the chosen look uses the isDisabled value read from
        // XML.
        refreshStyle()

        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> applyFocusStyle()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> refreshStyle()
            }
            // Returning the LinearLayout's own touch handling keeps click callbacks and pressed
            // state working; the listener only adds restyling around them.
            super.onTouchEvent(event)
        }
    }

    private fun applyEnabledStyle() {
        // Resets every colour the pressed look changes, including the bottom divider's colour and
        // its 0.32 alpha, so a release undoes applyFocusStyle.
        dsListItemViewBinding.itemLayout.setBackgroundResource(R.color.ds_brand_tertiary)
        dsListItemViewBinding.titleText.setTextColor(secondary1ColourTint)
        dsListItemViewBinding.subtitleText.setTextColor(secondary2ColourTint)
        dsListItemViewBinding.topDivider.setBackgroundResource(R.color.ds_secondary_3)
        dsListItemViewBinding.topDivider.alpha = 0.32f
        dsListItemViewBinding.bottomDivider.setBackgroundResource(R.color.ds_secondary_3)
        dsListItemViewBinding.bottomDivider.alpha = 0.32f
        dsListItemViewBinding.chevron.imageTintList = primaryColourTint
    }

    private fun applyFocusStyle() {
        if (!isDisabled) {
            dsListItemViewBinding.itemLayout.setBackgroundResource(R.color.ds_secondary_4)
            dsListItemViewBinding.titleText.setTextColor(focusedColourTint)
            dsListItemViewBinding.subtitleText.setTextColor(secondary3ColourTint)
            dsListItemViewBinding.bottomDivider.setBackgroundResource(R.color.ds_accent_focus)
            dsListItemViewBinding.bottomDivider.alpha = 1.0f
            dsListItemViewBinding.chevron.imageTintList = focusedColourTint
        }
    }

    /**
     * Hides both dividers with INVISIBLE, which keeps their space, so the row height matches the
     * enabled look.
     */
    private fun applyDisabledStyle() {
        dsListItemViewBinding.itemLayout.setBackgroundResource(R.drawable.background_slate_rounded)
        dsListItemViewBinding.titleText.setTextColor(textColorTintMember)
        dsListItemViewBinding.chevron.imageTintList = iconColourTintMember
        dsListItemViewBinding.icon.imageTintList = iconColourTintMember
        dsListItemViewBinding.subtitleText.setTextColor(textColorTintMember)
        dsListItemViewBinding.topDivider.visibility = View.INVISIBLE
        dsListItemViewBinding.bottomDivider.visibility = View.INVISIBLE
    }

    private fun refreshStyle() {
        if (isDisabled) applyDisabledStyle() else applyEnabledStyle()
    }

    private fun setAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // The indices passed to ta below are positions in the DSListItem styleable array; when
            // an attribute is absent, flags read as false and resource ids read as 0.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DSListItem)
            this.isDisabled = ta.getBoolean(3, false)
            setTitle(ta.getString(7))
            setSubTitle(ta.getString(6))
            setTopLineVisibility(ta.getBoolean(4, false))
            if (ta.getBoolean(1, false)) {
                dsListItemViewBinding.bottomDivider.visibility = View.INVISIBLE
            }
            // A missing attribute yields 0, which setStartIcon treats as no icon and hides.
            setStartIcon(ta.getResourceId(5, 0))
            if (ta.getBoolean(2, false)) {
                dsListItemViewBinding.chevron.visibility = View.GONE
            }
            val endIcon = ta.getResourceId(0, 0)
            // A value of 0 means no end icon was given, so the chevron keeps the image from the
            // layout.
            if (endIcon != 0) {
                dsListItemViewBinding.chevron.setImageResource(endIcon)
            }

            if (ta.getBoolean(3, false)) {
                applyDisabledStyle()
            }
            // Returns the typed array for reuse; ta must not be read after this.
            ta.recycle()
        }
    }

    fun setEndIconVisibility(endIconVisibility: Boolean) {
        dsListItemViewBinding.chevron.visibility = if (endIconVisibility) View.VISIBLE else View.GONE
    }

    fun setRadioButtonChecked(checked: Boolean) {
        dsListItemViewBinding.selectRadio.isChecked = checked
    }

    fun setRadioButtonVisibility(visible: Boolean) {
        dsListItemViewBinding.selectRadio.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null and 0 both hide the icon with GONE so its space collapses; any other id is shown.
     */
    fun setStartIcon(iconResId: Int?) {
        if (iconResId != null && iconResId != 0) {
            dsListItemViewBinding.icon.setImageResource(iconResId)
            dsListItemViewBinding.icon.visibility = View.VISIBLE
        } else dsListItemViewBinding.icon.visibility = View.GONE
    }

    fun setSubTitle(subTitle: String?) {
        dsListItemViewBinding.subtitleText.setText(subTitle)
        // Null or empty text hides the subtitle, so the row shrinks to the title alone.
        dsListItemViewBinding.subtitleText.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubTitle(subTitle: SpannableStringBuilder?) {
        // Only the characters reach the view, through toString, without the builder's spans;
        // visibility follows the same null-or-empty rule as the String overload.
        dsListItemViewBinding.subtitleText.setText(subTitle?.toString())
        dsListItemViewBinding.subtitleText.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String?) {
        dsListItemViewBinding.titleText.setText(title)
        dsListItemViewBinding.titleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTopLineVisibility(topLineVisibility: Boolean) {
        // Uses GONE here, not INVISIBLE, so a hidden top line takes no space.
        dsListItemViewBinding.topDivider.visibility = if (topLineVisibility) View.VISIBLE else View.GONE
    }

    companion object
}
