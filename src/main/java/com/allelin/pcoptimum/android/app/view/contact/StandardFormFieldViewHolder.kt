/*
 * Binds a standard text field item to a design-system text input. Title, hints and style are set
 * first. If the view model already holds a value for the item's server key, the input shows it
 * disabled and gets no listeners. Otherwise, edits write to the view model, and losing focus, done
 * or clear run the item's validation. Format and maxChars rules set the input type and length cap.
 */
package com.allelin.pcoptimum.android.app.view.contact

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemVariant
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule.ValidationRuleFormat
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule.ValidationRuleInteger
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRuleVariant
import com.allelin.pcoptimum.android.app.model.formschematic.formatFlags
import com.allelin.pcoptimum.android.app.ui.designsystem.DsTextInputBase

/**
 * ViewHolder delegate that generically handles presenting @FormFieldSetItem
 */
class StandardFormFieldViewHolder(
    private val dsTextInput: DsTextInputBase
): BaseFormFieldViewHolder<FormFieldSetItem.FormFieldSetStandardItem>(dsTextInput) {

    private fun bindDescriptionAndHints(
        viewModel: ContactFormViewModel,
        item: FormFieldSetItem.FormFieldSetStandardItem
    ) {
        // The description is the view model's field set title passed through
        // MarkupReplacer.linkify, so it is the same for every field.
        dsTextInput.setOptionalDescription(
            MarkupReplacer.linkify(
                viewModel.fieldSetTitle,
                itemView.context
            )
        )

        dsTextInput.setHint(viewModel.localize(item.hint))
        item.placeholder?.let { dsTextInput.setPlaceholder(viewModel.localize(it)) }
    }

    override fun bind(item: FormFieldSetItem.FormFieldSetStandardItem, viewModel: ContactFormViewModel) {
        // Must run first so the holder is marked non-recyclable before listeners are attached.
        super.bind(item, viewModel)

        dsTextInput.setTitle(getFieldLabel(itemView.context, viewModel, item.title, item.validation))
        bindDescriptionAndHints(viewModel, item)

        // Any variant other than textInput or textBox keeps the input's current style.
        when (item.variant) {
            FormFieldSetItemVariant.textInput -> dsTextInput.applyTextInputStyle()
            FormFieldSetItemVariant.textBox -> dsTextInput.applyTextBoxStyle()
            else -> Unit
        }

        viewModel.getFormValue(item.serverKey)?.also {
            dsTextInput.setTextAndDisable(it)
        } ?: kotlin.run {

            dsTextInput.setSuffix(viewModel.localize(item.trailingText))

            // Every edit is stored as typed; validate later only shows an error and stores the
            // text again when it passes.
            dsTextInput.setOnTextChanged { text ->
                viewModel.putFormValue(item.serverKey, text.toString())
            }

            // A null text is validated as an empty string, and a passing result also clears any
            // earlier error through it.error.
            val validate = {
                val currentText = dsTextInput.text ?: ""
                // Show the validation error and store the text only if it is valid
                viewModel.validateRules(item.validation, currentText).let {
                    dsTextInput.setError(it.error)

                    if (it.isValid) {
                        viewModel.putFormValue(item.serverKey, currentText)
                    }
                }
            }

            dsTextInput.setOnFocusChanged { hasFocus ->
                if(!hasFocus) {
                    validate()
                }
            }
            dsTextInput.addOnDone(validate)
            dsTextInput.addOnClear(validate)

            // Only the first format rule counts; its value is converted by formatFlags into the
            // input type.
            val formatFlags = item.validation
                ?.firstOrNull { it.rule is ValidationRuleFormat }
                ?.let { it.rule as? ValidationRuleFormat }
                ?.value
                ?.formatFlags()

            formatFlags?.also(dsTextInput::setInputType)

            // Only the first integer rule with the maxChars variant caps the length; other integer
            // rules are not applied to the input here.
            val maxChars = item.validation
                ?.firstOrNull { (it.rule as? ValidationRuleInteger)?.variant == ValidationRuleVariant.maxChars }
                ?.let { it.rule as ValidationRuleInteger }

            maxChars?.also {
                dsTextInput.setMaxLength(it.value, item.variant == FormFieldSetItemVariant.textBox)
            }
        }
    }
}
