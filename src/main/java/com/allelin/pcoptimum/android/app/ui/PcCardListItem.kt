/*
 * Card-style list row that inflates its layout through view binding and styles it from XML
 * attributes at creation. A touch listener applies a pressed style on finger down and restores the
 * default style on release or cancel. It then lets normal touch handling run, so clicks still
 * work. Colour tints are resolved lazily on first use, and public setters change the title and the
 * end icon's visibility.
 */
package com.allelin.pcoptimum.android.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import app.databinding.PcCardListItemBinding
import app.util2.AccessibilityUtils

import com.sap.mdc.loblaw.nativ.R

@SuppressLint("ClickableViewAccessibility")
class PcCardListItem(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Adds an explicit (Context, AttributeSet) constructor that forwards with a default style of
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Declared before init, so the bound views exist when init styles them; attaching to the
     * parent adds the inflated layout as this frame's child.
     */
    private val binding =
            PcCardListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the colour is looked up on first use, which happens in resetStyle during init.
     */
    private val focusedColourTint by lazy {
        val tintColor = ContextCompat.getColor(context, R.color.ds_accent_focus)
        ColorStateList.valueOf(tintColor)
    }

    private val secondary1ColourTint by lazy {
        val tintColor = ContextCompat.getColor(context, R.color.ds_secondary_1)
        ColorStateList.valueOf(tintColor)
    }

    private val primaryColourTint by lazy {
        val tintColor = ContextCompat.getColor(context, R.color.ds_brand_primary)
        ColorStateList.valueOf(tintColor)
    }

    init {
        AccessibilityUtils.applyStyledActions(context, this, attrs, null)
        // Attributes are applied before resetStyle, which changes only colours and alpha, so the
        // border and icon visibility set here are kept.
        setAttributes(attrs)
        resetStyle()
        setOnTouchListener { _, motionEvent ->
            when(motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    applyPressedStyle()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    resetStyle()
                }
            }
            // Returning the superclass's onTouchEvent result keeps the frame's own press and click
            // handling after the style swap.
            super.onTouchEvent(motionEvent)
        }
    }

    // initial  styling set to Default
    private fun resetStyle() {
        binding.pcCardList.setBackgroundResource(R.color.ds_brand_tertiary)
        binding.title.setTextColor(secondary1ColourTint)
        binding.topLine.setBackgroundResource(R.color.ds_secondary_3)
        binding.bottomLine.setBackgroundResource(R.color.ds_secondary_3)
        // The bottom line is dimmed to 0.32 alpha by default and made opaque when pressed.
        binding.bottomLine.setAlpha(0.32F)
        binding.endIcon.imageTintList = primaryColourTint
    }

    // styling set to Pressed state
    private fun applyPressedStyle() {
        binding.pcCardList.setBackgroundResource(R.color.ds_secondary_4)
        binding.title.setTextColor(focusedColourTint)
        binding.topLine.setBackgroundResource(R.color.ds_semantic_separator)
        binding.bottomLine.setBackgroundResource(R.color.ds_accent_focus)
        binding.topLine.setAlpha(1f)
        binding.bottomLine.setAlpha(1f)
        binding.endIcon.imageTintList =  focusedColourTint
    }

    private fun setAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.PcCardListItem).let {
                // Index 5 holds the title, 4 the top border flag, 2 a flag that hides the bottom
                // line, and 3 the start icon resource.
                setTitle(it.getString(5))
                setTopBorderVisibility(it.getBoolean(4, false))
                if(it.getBoolean(2, false)) {
                    // INVISIBLE rather than GONE keeps the line's space, so the row height stays
                    // the same.
                    binding.bottomLine.visibility = View.INVISIBLE
                }
                // A missing icon attribute yields 0, which setPcCardIcon treats as no icon.
                setPcCardIcon(it.getResourceId(3, 0))
                it.recycle()
            }
        }
    }

    private fun setPcCardIcon(iconId: Int?) {
        // Null or 0 means no icon, and GONE also removes its space.
        if (iconId == null || iconId == 0) {
            binding.startIcon.visibility = View.GONE
        } else {
            binding.startIcon.setImageResource(iconId)
            binding.startIcon.visibility = View.VISIBLE
        }
    }

    private fun setTopBorderVisibility(visibility: Boolean) {
        // setAttributes reads this flag with a default of false, so when inflated from XML the top
        // line stays hidden unless the attribute is set.
        binding.topLine.visibility = if (visibility) View.VISIBLE else View.GONE

    }

    /**
     * Lets callers hide the end icon after creation; GONE also frees its space.
     */
    fun setEndIconVisibility(visible: Boolean) {
        binding.endIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the title read from the styleable at creation.
     */
    fun setTitle(title: String?) = binding.title.setText(title)
}
