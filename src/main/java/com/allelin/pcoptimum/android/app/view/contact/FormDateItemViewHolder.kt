/*
 * Binds a date field of the form schematic to a DateInput: title, hint and placeholder come from
 * the item. A value already stored in the view model is shown and rewritten into the short API
 * date format. With no stored value, the picker is limited to the relative day range taken from
 * the item's date rules. Each picked date is then formatted, stored under the item's server key,
 * validated, and shown together with any validation error.
 */
package com.allelin.pcoptimum.android.app.view.contact

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRuleVariant
import com.allelin.pcoptimum.android.app.ui.designsystem.DateInput
import app.util2.ApiDateFormat
import app.util2.DateUtils
import app.util2.DateUtils.endOfDay
import app.util2.DateUtils.startOfDay
import util.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class FormDateItemViewHolder(private val dsDatePicker : DateInput)  :
    BaseFormFieldViewHolder<FormFieldSetItem.FormFieldSetDateItem>(dsDatePicker) {

    override fun bind(item: FormFieldSetItem.FormFieldSetDateItem, viewModel: ContactFormViewModel) {
        super.bind(item, viewModel)

        val context = itemView.context
        dsDatePicker.setTitle(getFieldLabel(context, viewModel, item.title, item.validation))

        dsDatePicker.setHint(viewModel.localize(item.hint))
        // Underscores in the display format become slashes, and the placeholder is that result in
        // upper case, so "dd_mm_yyyy" shows as "DD/MM/YYYY".
        val displayDateFormat = item.displayDateFormat.orEmpty().replace("_", "/")
        dsDatePicker.setPlaceholder(displayDateFormat.uppercase(LocaleUtils.default))
        val value = viewModel.getFormValue(item.serverKey)
        if (value != null) {
            dsDatePicker.setDate(value, displayDateFormat)

            // The stored value is parsed and written back in the short API date format, so later
            // validation and submission read that format.
            viewModel.putFormValue(item.serverKey, SimpleDateFormat(
                ApiDateFormat.DEFAULT_API_DATE_FORMAT_SHORT.dateFormat,
                LocaleUtils.default).format(MarkupReplacer.parseDate(value)))

        } else {
            // The range and the selection listener are set only when no value is stored yet.
            val dateRange = getDateBounds(item)
            dsDatePicker.setDateRange(dateRange.first, dateRange.second)
            dsDatePicker.setDateSelectedListener {
                val formattedDate = formatDateMillis(it)
                viewModel.putFormValue(item.serverKey, formattedDate)

                // Validation runs on the API-format string just stored, not on the display text,
                // and its error, if any, is handed to the picker together with the picked millis.
                val validationResult = viewModel.validateRules(item.validation, formattedDate)
                dsDatePicker.setDateFromMillis(displayDateFormat, it, validationResult.error)
            }
        }
    }

    companion object {

        fun formatDateMillis(dateMillis: Long): String {

            return formatValidDate(dateMillis)
        }

        // A date falling on today maps to the start of the day, any other date to its end.
        private fun formatValidDate(dateMillis: Long): String {
            val calendar = Calendar.getInstance(LocaleUtils.default).also { it.timeInMillis = dateMillis }
            val todayCalendar = Calendar.getInstance(LocaleUtils.default)

            val validDate = if (DateUtils.daysBetween(calendar, todayCalendar) == 0L) {
                calendar.startOfDay()
            } else {
                calendar.endOfDay()
            }

            return SimpleDateFormat(
                ApiDateFormat.DEFAULT_API_DATE_FORMAT_SHORT.dateFormat,
                LocaleUtils.default
            ).format(validDate.time)
        }

        /**
         * Takes relativeDays from the first minDate and the first maxDate rule. A missing rule or
         * a null validation list gives 0, so a lone maxDate rule of 30 yields Pair(0, 30).
         */
        private fun getDateBounds(item: FormFieldSetItem.FormFieldSetDateItem): Pair<Int, Int> {
            val dateRules = item.validation?.map { it.rule }?.filterIsInstance<ValidationRule.ValidationRuleDate>()
            val min = dateRules?.firstOrNull { it.variant == ValidationRuleVariant.minDate }?.relativeDays ?: 0
            val max = dateRules?.firstOrNull { it.variant == ValidationRuleVariant.maxDate }?.relativeDays ?: 0
            return Pair(min, max)
        }
    }


}
