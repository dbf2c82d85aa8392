/*
 * Abstract base for form field view holders; subclasses bind one FormFieldSetItem subtype against
 * the shared ContactFormViewModel.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem

/**
 * ViewHolder delegate that generically handles presenting @FormFieldSetItem
 */
abstract class BaseFormFieldViewHolder<T : FormFieldSetItem>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    @CallSuper
    open fun bind(item: T, viewModel: ContactFormViewModel) {
        // Because of @CallSuper, every override reaches this, so no holder is reused for another
        // item.
        setIsRecyclable(false) // Don't reuse
    }

}
