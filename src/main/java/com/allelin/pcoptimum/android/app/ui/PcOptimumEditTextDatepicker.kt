/*
 * Date field built from an inflated binding: tapping the frame opens a DatePickerDialog. The
 * chosen date is shown as formatted text, sent to an optional listener and stored in a
 * BehaviorSubject that backs the date property. Title and input type come from XML attributes.
 * Other methods switch the frame between neutral, error and valid looks, each changing the
 * background, the trailing icon or the error row, and setValidationState maps a ValidationError
 * onto them.
 */
package com.allelin.pcoptimum.android.app.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import app.databinding.DatePickerBinding
import app.util2.DateUtils.endOfDay

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

import com.sap.mdc.loblaw.nativ.R

import rx.subjects.BehaviorSubject

import java.util.Calendar
import java.util.Date

class PcOptimumEditTextDatepicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding = DatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var dateChangedListener: DateChangedListener? = null
    /**
     * Starts with null, so date reads null until setDate is called.
     */
    private val dateSubject = BehaviorSubject.create<Date?>(null as Date?)

    val date: Date?
        get() = dateSubject.value
    /**
     * Falls back to "" when the view has no text.
     */
    val text: String get() = binding.dateTextView.text?.toString() ?: ""

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PcOptimumEditTextDatepicker, 0, 0)

        try {
            // The title is set only when the attribute is present, and the input type defaults to
            // TYPE_CLASS_TEXT. recycle runs in finally, so the typed array is freed even if a read
            // throws.
            a.getString(6)?.let { setTitle(it) }
            setInputType(a.getInteger(1, InputType.TYPE_CLASS_TEXT))
        } finally {
            a.recycle()
        }
    }

    private fun hideError() {
        binding.errorLayout.visibility = GONE
    }

    private val animationView: ViewGroup
        get() = if (parent == null) this else parent as ViewGroup

    fun setDefaultState() {
        TransitionManager.beginDelayedTransition(animationView)
        hideError()
        binding.dateInputFrame.setBackgroundResource(R.drawable.onboarding_input_field_background)
        binding.dateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
    }

    fun setDatePickerListener(listener: (Boolean) -> Unit) {
        // Replaces any earlier click listener. listener gets true just before the dialog shows,
        // then false after a date is picked and again when the dialog is dismissed, so it may see
        // false twice.
        binding.dateInputFrame.setOnClickListener {
            val c = Calendar.getInstance()
            // With no date yet, the dialog opens on today minus 20 years; once a date exists, it
            // opens on that date instead.
            c.add(Calendar.YEAR, -20) // Ask to go 20 years back from today.
            if (dateSubject.value != null) {
                c.time = dateSubject.value
            }
            val calendar = c.endOfDay()

            // Launch Date Picker Dialog
            val dpd = DatePickerDialog(context, R.style.PcoDatePickerTheme, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // Display Selected date in textbox
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                setDate(selectedDate.endOfDay().time)
                listener(false)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            dpd.setOnDismissListener { listener(false) }
            listener(true)
            dpd.show()
            // Opening the picker resets any error or valid look to neutral.
            setDefaultState()
        }
    }

    fun showError(message: String?, animate: Boolean) {
        binding.errorLayout.visibility = VISIBLE
        binding.dateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar_red_error,
                0)
        if (animate) {
            TransitionManager.beginDelayedTransition(animationView)
        }
        binding.errorMessage.setText(message as CharSequence?)
    }

    @SuppressLint("ResourceType")
    fun showValidState() {
        hideError()
        TransitionManager.beginDelayedTransition(animationView)
        binding.dateInputFrame.setBackgroundResource(R.drawable.onboarding_input_field_validatedbackground)
        binding.dateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pco_check_mark_green,
                0)
    }

    /**
     * The listener runs before dateSubject is updated, so reading date inside onDateChanged still
     * returns the previous value. A null date is passed to MarkupReplacer.formatDate as is.
     */
    fun setDate(newDate: Date?) {
        binding.dateTextView.setText(MarkupReplacer.formatDate(newDate) as CharSequence?)
        dateChangedListener?.onDateChanged(newDate)
        dateSubject.onNext(newDate)
    }

    fun setDateChangedListener(listener: DateChangedListener?) {
        this.dateChangedListener = listener
    }

    /**
     * Only the error path changes the background here. showError sets just the icon, the error row
     * and the message, and this call runs it without animation. A null message means no error and
     * resets the field to neutral.
     */
    fun setError(message: String?) {
        if (message != null) {
            binding.dateInputFrame.setBackgroundResource(R.drawable.onboarding_input_field_error_background)
            showError(message, false)
        } else {
            setDefaultState()
        }
    }

    fun setInputType(inputType: Int) {
        binding.dateTextView.setInputType(inputType)
    }

    fun setText(text: String) {
        binding.dateTextView.setText(text as CharSequence)
    }

    fun setTitle(title: String?) {
        binding.title.setText(title)
    }

    /**
     * An Error whose message is null ends in the neutral state through setError.
     */
    fun setValidationState(validationState: ValidationError) {
        when (validationState) {
            is ValidationError.Error -> setError(validationState.errorMessage)
            is ValidationError.Neutral -> setDefaultState()
            is ValidationError.Positive -> showValidState()
        }
    }

    interface DateChangedListener {
        fun onDateChanged(newDate: Date?)
    }

    companion object
}
