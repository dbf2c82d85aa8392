/*
 * Drives the row of category radio buttons shown above the transactions list. setItems replaces
 * the categories, and each bound button gets a styled title, an accessibility label and its
 * category name as tag. A button is checked only when its category equals selectedCategory. A tap
 * records the selection locally, dispatches CategoryClicked to the view model and rebinds every
 * row so that only the tapped button shows checked. setSelectedCategory does the same from
 * outside, without dispatching.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel
import com.sap.mdc.loblaw.nativ.R
import app.dashboard.update.DashboardEvent

class PointsTransactionsTopAdapter(
    private val context: Context,
    private val viewModel: PointsTransactionViewModel) : RecyclerView.Adapter<PointsTransactionsTopAdapter.CategoryViewHolder>() {

    private val items: MutableList<PointEventCategoryDo> = mutableListOf()
    /**
     * Starts from the category in the view model's state when the adapter is built; after that it
     * changes only through taps or setSelectedCategory.
     */
    private var selectedCategory: PointsCategory = viewModel.state.value.transactionCategory

    /**
     * Spoken label for the button's contentDescription; any category outside the five named ones
     * falls back to the other string.
     */
    private fun getCategoryLabel(category: PointsCategory): String {
        val labelRes = when (category) {
            PointsCategory.SHOPPERS -> R.string.dashboard_transactions_category_sdm_acc
            PointsCategory.PCF -> R.string.dashboard_transactions_category_pcf_acc
            PointsCategory.FUEL -> R.string.dashboard_transactions_category_fuel_acc
            PointsCategory.GROCERY -> R.string.dashboard_transactions_category_grocery_acc
            PointsCategory.ALL -> R.string.dashboard_transactions_category_all_acc
            else -> R.string.dashboard_transactions_category_other_acc
        }
        return context.getString(labelRes)
    }

    /**
     * Visible button title as a resource id, later styled by MarkupReplacer, with the same
     * fallback as the label.
     */
    private fun getCategoryTitleResId(category: PointsCategory): Int {
        return when (category) {
            PointsCategory.SHOPPERS -> R.string.dashboard_category_sdm
            PointsCategory.PCF -> R.string.dashboard_category_pcf
            PointsCategory.FUEL -> R.string.dashboard_category_fuel
            PointsCategory.GROCERY -> R.string.dashboard_category_grocery
            PointsCategory.ALL -> R.string.dashboard_category_all
            else -> R.string.dashboard_category_other
        }
    }

    /**
     * Position of the first item with that category, or -1 when the category is not in the list.
     */
    fun indexOfCategory(category: PointsCategory) = items.indexOfFirst {  item ->
        item.category == category
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        val category = item.category
        holder.button.tag = category.name
        holder.button.text = MarkupReplacer.styleString(
            getCategoryTitleResId(category),
            TypefaceProvider.FontName.Noir,
            context
        )
        holder.button.contentDescription = getCategoryLabel(category)
        // The listener captures this row's item. After setItems replaces the list, the
        // notifyDataSetChanged it makes rebinds rows, so taps use the new categories.
        holder.button.setOnClickListener {
            selectedCategory = item.category
            viewModel.dispatch(DashboardEvent.CategoryClicked(item.category))
            // A full rebind is needed because checking one RadioButton in a RecyclerView does not
            // uncheck the others; isChecked below is computed again for every row.
            notifyDataSetChanged()
        }
        holder.button.isChecked = item.category == selectedCategory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_points_transactions_top_item,
            parent,
            false
        )
        // The item layout's root view must be a RadioButton, or this cast throws
        // ClassCastException.
        val button = view as RadioButton
        return CategoryViewHolder(button)
    }

    override fun getItemCount(): Int = items.size

    fun setSelectedCategory(category: PointsCategory) {
        selectedCategory = category
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<PointEventCategoryDo>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val button: RadioButton): RecyclerView.ViewHolder(button)
}
