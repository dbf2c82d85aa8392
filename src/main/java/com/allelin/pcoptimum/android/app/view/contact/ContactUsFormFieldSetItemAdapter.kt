/*
 * Renders a form's field items in a RecyclerView and binds each item to the shared
 * ContactFormViewModel. getItemViewType turns an item's variant into its ordinal, and
 * onCreateViewHolder maps that ordinal back to a design-system input view with a matching holder.
 * Ordinals with no branch get a blank EmptyViewHolder. onBindViewHolder also sets each row's
 * margins. ListAdapter diffs list updates: items match by id and are compared for content by
 * equality.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemVariant
import com.allelin.pcoptimum.android.app.ui.designsystem.DateInput
import com.allelin.pcoptimum.android.app.ui.designsystem.DropDownView
import com.allelin.pcoptimum.android.app.ui.designsystem.DsTextInputBase
import com.sap.mdc.loblaw.nativ.R

internal class ContactUsFormFieldSetItemAdapter(
    private val fragment: Fragment,
    private val viewModel: ContactFormViewModel,
) : ListAdapter<FormFieldSetItem, BaseFormFieldViewHolder<FormFieldSetItem>>(DIFF_CALLBACK) {
    override fun onBindViewHolder(
        holder: BaseFormFieldViewHolder<FormFieldSetItem>,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item, viewModel)

        // Rows whose layout params are not margin params get no spacing changes.
        val layoutParams = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            val context = holder.itemView.context
            layoutParams.apply {
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.ds_spacing_02_medium)
                marginStart = context.resources.getDimensionPixelSize(R.dimen.ds_spacing_02_medium)
                // Every row except the last gets a large bottom margin. For example, with 3 items,
                // positions 0 and 1 get it and position 2 gets 0. Both side margins are always
                // set.
                if (position + 1 != currentList.size) {
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.ds_spacing_04_x_large)
                } else {
                    bottomMargin = 0
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseFormFieldViewHolder<FormFieldSetItem> {
        return when {
            // textInput and textBox share the same text-input holder and view.
            viewType == FormFieldSetItemVariant.textInput.ordinal || viewType == FormFieldSetItemVariant.textBox.ordinal ->
                StandardFormFieldViewHolder(
                    DsTextInputBase(
                        parent.context,
                    ),
                ) as BaseFormFieldViewHolder<FormFieldSetItem>
            viewType == FormFieldSetItemVariant.datePicker.ordinal ->
                FormDateItemViewHolder(
                    DateInput(
                        parent.context,
                    ),
                ) as BaseFormFieldViewHolder<FormFieldSetItem>
            viewType == FormFieldSetItemVariant.optionList.ordinal ->
                FormListItemViewHolder(
                    DropDownView(
                        parent.context,
                    ),
                ) as BaseFormFieldViewHolder<FormFieldSetItem>
            else ->
                EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * A null variant maps to unknown. No branch in onCreateViewHolder handles unknown, so that
     * item falls to EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.variant?.ordinal ?: FormFieldSetItemVariant.unknown.ordinal
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FormFieldSetItem> = FormFieldSetItemDiffCallback()
    }

    class EmptyViewHolder(
        view: View,
    ) : BaseFormFieldViewHolder<FormFieldSetItem>(view)

    /**
     * Because items match by id, a row keeps its holder across updates. Any change in an item's
     * equality then triggers a rebind of that row.
     */
    private class FormFieldSetItemDiffCallback : DiffUtil.ItemCallback<FormFieldSetItem>() {
        override fun areContentsTheSame(
            oldItem: FormFieldSetItem,
            newItem: FormFieldSetItem,
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: FormFieldSetItem,
            newItem: FormFieldSetItem,
        ) = oldItem.id == newItem.id
    }
}
