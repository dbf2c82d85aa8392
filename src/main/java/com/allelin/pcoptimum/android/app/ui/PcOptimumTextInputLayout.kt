/*
 * Extends the material text input layout so the hint can be marked optional and the error view
 * uses the layout's typeface. Callers set the optional flag first, then the hint. setHint keeps
 * the plain hint in rawHint and shows either that hint or a rewritten one. The typeface passed to
 * setTypeface is stored so that a later setErrorEnabled(true) can apply it to the error view.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.sap.mdc.loblaw.nativ.R
import app.diagnostics.logFine
import rx.Observable
import app.resources.FilterTransforms
import typography.TypefaceManager

class PcOptimumTextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs) {
    private var isOptional: Boolean = false

    var rawHint: CharSequence? = null
        private set

    private var typeface: Typeface? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        TypefaceManager
            .getInstance(context)
            .applyToTextInputLayout(context, this, attrs)
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        if (enabled) {
            try {
                // Reads the parent's private error view by field name through reflection. Any
                // failure, such as the field not existing, is only logged, and the error view
                // keeps its own typeface.
                val errorViewField = TextInputLayout::class.java.getDeclaredField("mErrorView")
                errorViewField.isAccessible = true
                val mErrorView = errorViewField.get(this) as? TextView
                mErrorView?.typeface = this.typeface
            } catch (e: Exception) {
                logFine("ignored: ${e.message}")
            }
        }
    }

    /* Overridden to provide custom handling of parent setHint */
    override fun setHint(hint: CharSequence?) {
        // Stored before any rewriting, null included, so other views can read the hint exactly as
        // it was given.
        rawHint = hint

        if (isOptional) {
            Observable
                .just<CharSequence>(hint ?: "")
                .compose(
                    FilterTransforms
                        .replaceTextObservable(
                            context,
                            R.string.key_value,
                            R.string.global_field_optional
                        )
                )
                .subscribe { super.setHint(it) }
        }
        else {
            super.setHint(hint)
        }
    }

    /**
     * Affects only later setHint calls. A hint that is already shown is not rewritten when this
     * flag changes.
     */
    fun setIsOptional(isOptional: Boolean) {
        this.isOptional = isOptional
    }

    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)

        this.typeface = typeface
    }
}
