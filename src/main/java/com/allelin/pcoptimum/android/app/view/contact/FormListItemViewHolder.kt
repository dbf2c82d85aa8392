/*
 * Binds an option-list field to a DropDownView: the title, the localized option titles and an
 * optional placeholder. A click looks up the picked option's serverValue, shows any validation
 * error and stores the value under the item's server key.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.ui.designsystem.DropDownView

class FormListItemViewHolder(private val dsDropDown : DropDownView)  :
    BaseFormFieldViewHolder<FormFieldSetItem.FormFieldSetListItem>(dsDropDown) {

    override fun bind(item: FormFieldSetItem.FormFieldSetListItem, viewModel: ContactFormViewModel) {
        super.bind(item, viewModel)
        val context = itemView.context
        dsDropDown.setTitle(getFieldLabel(context, viewModel, item.title, item.validation))
        dsDropDown.setOptions(item.options.orEmpty().map { viewModel.localize(it.title) })
        if (item.placeholder != null) {
            dsDropDown.setPlaceholder(viewModel.localize(item.placeholder))
        }
        dsDropDown.setOptionClickedListener {
            // The clicked index matches item.options because the dropdown labels are built from
            // that list in the same order. The value is stored even when validation reports an
            // error.
            val serverValue = item.options.orEmpty()[it].serverValue.orEmpty()
            val result = viewModel.validateRules(item.validation, serverValue)
            dsDropDown.setError(result.error)
            viewModel.putFormValue(item.serverKey, serverValue)
        }
    }
}
