/*
 * List adapter for the options of one form field, tied to that field's serverKey. Titles are
 * localized through the view model, there is never a subtitle, and the row count is the option
 * list's size. A click checks the option's onSelect action. A navigation action moves to another
 * field set, passing the option's value, title and analytics topic, with nulls turned into empty
 * strings. Other actions either select the option in live chat or open a link.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.allelin.pcoptimum.android.app.model.formschematic.FormActionProperties
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetListItemOption
import com.allelin.pcoptimum.android.app.view.adapters.SelectableListAdapter

class FormFieldSetOptionAdapter(
    private val viewModel: ContactFormViewModel,
    private val serverKey: String,
    private val formFieldSetItemOptions: List<FormFieldSetListItemOption>
) : SelectableListAdapter<FormFieldSetListItemOption>(
    formFieldSetItemOptions,
    object : SelectableListAdapter.OnItemClickListener<FormFieldSetListItemOption> {
        override fun onItemClick(items : List<FormFieldSetListItemOption>, position: Int) {
            // The click reads from the list handed to the listener, while getTitle reads the
            // constructor list. Both are formFieldSetItemOptions here.
            val selectedOption = items[position].onSelect
            when (selectedOption) {
                is FormActionProperties.FormNavigationActionProperties -> viewModel.navigateToFieldSet(
                    selectedOption.fieldSetId.orEmpty(),
                    serverKey,
                    items[position].serverValue.orEmpty(),
                    items[position].title.orEmpty(),
                    items[position].analyticsTopicId.orEmpty()
                )
                else -> {
                    // Live chat is checked first, so in live chat a link option is selected rather
                    // than opened. Outside live chat, a submit or unknown action does nothing.
                    when {
                        viewModel.isLiveChat() -> {
                            viewModel.selectOption(
                                serverKey,
                                items[position].serverValue.orEmpty(),
                                items[position].analyticsTopicId.orEmpty()
                            )
                        }
                        selectedOption is FormActionProperties.FormLinkActionProperties -> {
                            viewModel.openUrl(selectedOption.path.orEmpty())
                        }
                    }
                }
            }
        }
    }
) {

    override fun getTitle(position: Int): String {
        return viewModel.localize(formFieldSetItemOptions[position].title)
    }

    override fun getSubTitle(position: Int): String? {
        return null
    }
    override fun getItemCount(): Int {
        return formFieldSetItemOptions.size
    }
}
