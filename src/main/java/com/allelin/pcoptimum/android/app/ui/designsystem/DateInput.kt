/*
 * Shows a date field that opens a Material date picker instead of a keyboard, and shows the chosen
 * date, a title, a hint and an error line from its own layout. Focus on the field, a click on it
 * or a click on its end icon clears any error and builds a picker from one shared builder, so
 * constraints from setDateRange reach only pickers opened after that call. The picker works in UTC
 * milliseconds: values enter it through localToUtc and reach the listener through utcToLocal.
 * setError controls both the message container and the title and subtitle colours.
 */
package com.allelin.pcoptimum.android.app.ui.designsystem

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.LayoutDesignSystemDatepickerBinding
import app.rx.hasContent
import util.LocaleUtils
import app.util2.DateUtils.startOfDay
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.sap.mdc.loblaw.nativ.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DateInput : LinearLayout, ErrorDisplay {

    private val binding: LayoutDesignSystemDatepickerBinding

    /**
     * Reused for every picker. It starts with the current moment, shifted to UTC, as the
     * selection, and setDateRange later adds constraints to it.
     */
    private val datePickerBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder
        .datePicker()
        .setSelection(localCalendar.timeInMillis.localToUtc())
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)

    /**
     * The default does nothing, so a pick made before a listener is set only clears the error.
     */
    private var dateSelectedListener: (Long) -> Unit = {}

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutDesignSystemDatepickerBinding.inflate(LayoutInflater.from(context), this, true)

        layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // TYPE_NULL stops the soft keyboard from editing the text, so dates arrive only through
        // the picker.
        binding.dateInputLayout.editText?.setInputType(InputType.TYPE_NULL)

        // Only gaining focus opens the picker. The same handler is set on both the layout and its
        // edit text, so either one focusing opens it.
        val setFocus = { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                setError(null)
                showDatePicker()
            }
        }

        val setClick = { _: View ->
            setError(null)
            showDatePicker()
        }

        binding.dateInputLayout.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            setFocus(view, hasFocus)
        }

        binding.dateInputLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            setFocus(view, hasFocus)
        }

        binding.dateInputLayout.editText?.setOnClickListener { view ->
            setClick(view)
        }

        binding.dateInputLayout.setEndIconOnClickListener { view ->
            setClick(view)
        }
    }

    /**
     * The pattern uses underscores for slashes, so "MM_dd_yyyy" becomes "MM/dd/yyyy". The layout
     * is then disabled, which leaves a fixed date that cannot be edited.
     */
    fun setDate(date: String, displayDateFormat: String) {
        val parsedDate = MarkupReplacer.parseDate(date)
        val dateFormat = SimpleDateFormat(displayDateFormat.replace("_","/"), LocaleUtils.default)
        val dateText = dateFormat.format(parsedDate)

        binding.dateInputLayout.editText?.setText(dateText)
        binding.dateInputLayout.isEnabled = false
    }

    /**
     * Formats in UTC to match the picker's UTC-based millis, so a value at UTC midnight shows that
     * calendar day in any device zone. A null errorText clears the error.
     */
    fun setDateFromMillis(displayDateFormat: String, date: Long, errorText: String?) {
        val editText = binding.dateInputLayout.editText as TextView

        val dateFormat = SimpleDateFormat(displayDateFormat.replace("_", "/"), LocaleUtils.default)
        dateFormat.timeZone = getUTCTimeZone()
        editText.text = dateFormat.format(date)
        setError(errorText)
    }

    /**
     * Each read of localCalendar gives a fresh Calendar, so these three calendars share no state.
     * The start is today plus daysFromToday, snapped to the start of the day. The end is today
     * plus daysBackwardToday, keeping the current time. For example, (-30, 0) allows the 30 days
     * before today through now. Both bounds are shifted to UTC and used twice: as the visible
     * month range and in an allOf validator.
     */
    fun setDateRange(daysFromToday: Int, daysBackwardToday: Int) {
        val calendar = localCalendar
        calendar.add(Calendar.DATE, daysFromToday)
        val datePickerStart = calendar.timeInMillis

        val endCalendar = localCalendar
        endCalendar.add(Calendar.DATE, daysBackwardToday)

        val datePickerEnd = endCalendar.timeInMillis

        val startCalendar = localCalendar
        startCalendar.timeInMillis = datePickerStart
        val minDateInUtcMillis = startCalendar.startOfDay().timeInMillis.localToUtc()
        val maxDateInUtcMillis = datePickerEnd.localToUtc()

        val validators = listOf(
            DateValidatorPointForward.from(minDateInUtcMillis),
            DateValidatorPointBackward.before(maxDateInUtcMillis)
        )

        val constraintsBuilder = CalendarConstraints.Builder()
            .setStart(minDateInUtcMillis)
            .setEnd(maxDateInUtcMillis)
            .setValidator(CompositeDateValidator.allOf(validators))
            .build()

        datePickerBuilder.setCalendarConstraints(constraintsBuilder)
    }

    fun setDateSelectedListener(dateSelectedListener: (Long) -> Unit) {
        this.dateSelectedListener = dateSelectedListener
    }

    /**
     * Counts as an error only when hasContent is true. In that case the container shows, the
     * layout enters its error state and the title and subtitle take the error colour. Passing null
     * reverses all of these.
     */
    override fun setError(errorMessage: String?) {
        val hasError = errorMessage.hasContent()
        binding.errorMessageContainer.visibility = if (hasError) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.titleText.setText(errorMessage)
        updateErrorState(hasError)

        binding.datePicker.titleText.setTextColor(
            ContextCompat.getColor(
                binding.datePicker.titleText.context,
                if (hasError) R.color.ds_accent_error else R.color.ds_brand_secondary
            )
        )

        binding.datePicker.subtitleText.setTextColor(
            ContextCompat.getColor(
                binding.datePicker.subtitleText.context,
                if (hasError) R.color.ds_accent_error else R.color.ds_secondary_2
            )
        )
    }

    fun setHint(text: String?) {
        binding.datePicker.subtitleText.text = text
        binding.datePicker.subtitleText.visibility = if (text.hasContent()) View.VISIBLE else View.GONE
    }

    fun setOptionalDescription(description: SpannableStringBuilder) {
        binding.datePicker.apply {
            this.actionText.text = description
            this.actionText.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setPlaceholder(placeholder: String) {
        binding.dateInputLayout.editText?.setHint(placeholder)
    }

    fun setTitle(text: String?) {
        binding.datePicker.titleText.text = text
    }

    /**
     * A single space as the error gives the layout its error styling without printing its own
     * text. The message appears in errorMessageContainer instead.
     */
    private fun updateErrorState(hasError: Boolean) {
        if (hasError) {
            binding.dateInputLayout.error = " "
        } else {
            binding.dateInputLayout.error = null
        }
        binding.dateInputLayout.isErrorEnabled = hasError
    }

    /**
     * A new picker is built on each open, so it reflects the builder's latest constraints. The
     * chosen UTC millis pass through utcToLocal before reaching the listener. The picker is shown
     * only when the context is a FragmentActivity.
     */
    private fun showDatePicker() {
        val picker = datePickerBuilder.build()
        picker.addOnPositiveButtonClickListener {
            dateSelectedListener.invoke(it.utcToLocal())
            setError(null)
        }
        val activity = context as? FragmentActivity
        activity?.supportFragmentManager?.let {
            picker.show(it, MaterialDatePicker::class.java.name)
        }
    }

    companion object {
        private val utcCalendar: Calendar
            get() = Calendar.getInstance(getUTCTimeZone())

        private val localCalendar: Calendar
            get() = Calendar.getInstance(LocaleUtils.default)

        private fun getUTCTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")

        /**
         * Read once from the default zone when the class loads, and fixed after that. With an
         * offset of -18,000,000 ms (UTC-5), localToUtc subtracts five hours and utcToLocal adds
         * them back.
         */
        private val timeZoneOffset = TimeZone.getDefault().getOffset(utcCalendar.timeInMillis)

        private fun Long.utcToLocal() = this - timeZoneOffset

        private fun Long.localToUtc() = this + timeZoneOffset
    }
}
