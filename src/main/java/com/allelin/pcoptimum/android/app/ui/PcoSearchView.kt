/*
 * Search field built from an inflated layout with a search icon, an edit text and a close button
 * that clears the text. XML attributes optionally set the hint, initial text and icon. A text
 * watcher shows the close button only while there is text, and the caller's focus listener also
 * drives the icon's selected state and hides the keyboard on focus loss. Clicking anywhere on the
 * view moves focus into the edit text.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

/**
 * ** PcoSearchView **
 *
 * Custom search view with desired styling/functionality
 */
class PcoSearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * These bound views exist only after ButterKnife.bind in initView; touching them earlier
     * throws because they are lateinit.
     */
    @BindView(R.id.search_view_close)
    lateinit var close: View

    @BindView(R.id.search_view_current_location_icon)
    lateinit var currentLocation: View

    @BindView(R.id.search_view_edit_text)
    lateinit var editText: EditText

    @BindView(R.id.focus)
    lateinit var focus: View

    @BindView(R.id.search_view_search_image)
    lateinit var searchIcon: ImageView

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_pco_search_view, this, true)
        ButterKnife.bind(this)
        // Index 0 is read as the hint, 2 as the initial text and 1 as an icon resource; a view
        // made without attrs keeps the layout defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PcoSearchView)
            editText.hint = typedArray.getString(0)
            editText.setText(typedArray.getString(2))
            editText.clearFocus()
            val icon = typedArray.getResourceId(1, 0)
            // A resource id of 0 means the attribute was absent, so the layout's default icon
            // stays.
            if (icon != 0) {
                searchIcon.setImageResource(icon)
            }
            typedArray.recycle()
        }

        setOnClickListener { editText.requestFocus() }
        // Clearing the text fires the watcher, which then hides the close button.
        close.setOnClickListener { clearText() }
        editText.addTextChangedListener(SearchTextWatcher(this, this))
    }

    /**
     * Only the edit text loses focus; the superclass implementation is not called.
     */
    override fun clearFocus() {
        editText.clearFocus()
    }

    fun clearText() {
        editText.setText("")
    }

    /**
     * Replaces any previous focus listener. On focus loss the soft keyboard is hidden and the
     * close button hidden, even if text remains; it shows again on the next text change.
     */
    fun setFocusChangeListener(listener: (hasFocus: Boolean) -> Unit) {
        editText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                TransitionManager.beginDelayedTransition(this@PcoSearchView)
                listener(hasFocus)
                searchIcon.isSelected = hasFocus
                if (!hasFocus) {
                    val inputMethodManager = context.getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                    close.visibility = View.GONE
                }
            }
    }

    class SearchTextWatcher(
        private val container: ViewGroup,
        private val searchView: PcoSearchView,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            TransitionManager.beginDelayedTransition(container)
            // Close is visible only for non-empty text, e.g. typing "a" shows it and deleting back
            // to "" hides it.
            searchView.close.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable) {}
    }
}
