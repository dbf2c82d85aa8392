/*
 * A RecyclerView adapter that lists points categories. Each row shows a styled category name, an
 * image, the point total formatted for the device locale and an accessibility description. Tapping
 * a row passes its PointsCategory to onClickCategory. setItems replaces the whole list and redraws
 * every row. Private helpers map each category to its string and drawable resources, with a
 * fallback for categories they do not name.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import com.sap.mdc.loblaw.nativ.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PointsRewardsCategoriesAdapter(
    private val context: Context,
    private val onClickCategory: (category: PointsCategory) -> Unit
) : RecyclerView.Adapter<PointsRewardsCategoriesAdapter.CategoryViewHolder>() {

    /**
     * Owned by the adapter. setItems copies elements into this list, so later changes to the
     * caller's list do not affect the rows.
     */
    private val items = mutableListOf<PointEventCategoryDo>()

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.category_name)
        lateinit var categoryName: TextView

        @BindView(R.id.category_points)
        lateinit var categoryPoints: TextView

        @BindView(R.id.category_points_text)
        lateinit var categoryPointsText: TextView

        @BindView(R.id.category_image)
        lateinit var categoryImage: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Builds the row's content description. With zero points it uses a per-category no-points
     * string. Otherwise it substitutes the count for the key_value marker in a per-category
     * string. For example, FUEL with 150 inserts "150" into the fuel points string. Any category
     * other than SHOPPERS, PCF and FUEL uses the grocery strings.
     */
    private fun getPointsLabel(category: PointsCategory, points: Int): String {

        if (points == 0) {
            val resId = when (category) {
                PointsCategory.SHOPPERS -> R.string.dashboard_rewards_category_sdm_no_points_acc
                PointsCategory.PCF -> R.string.dashboard_rewards_category_pcf_no_points_acc
                PointsCategory.FUEL -> R.string.dashboard_rewards_category_fuel_no_points_acc
                else -> R.string.dashboard_rewards_category_grocery_no_points_acc
            }

            return context.getString(resId)
        }

        val pointsAccumulated = context.getString(R.string.key_value)
        val resId = when (category) {
            PointsCategory.SHOPPERS -> R.string.dashboard_rewards_category_sdm_points_acc
            PointsCategory.PCF -> R.string.dashboard_rewards_category_pcf_points_acc
            PointsCategory.FUEL -> R.string.dashboard_rewards_category_fuel_points_acc
            else -> R.string.dashboard_rewards_category_grocery_points_acc
        }

        val replacement = context.getString(resId)

        // The count is inserted as plain digits, so 1500 is read as "1500" even though the visible
        // label may show "1,500".
        return MarkupReplacer.formatSingle(context, pointsAccumulated, points.toString(), replacement).toString()
    }

    /**
     * Categories not named here, including SHOPPERS, get the shoppers image, so there is no
     * separate image for other categories.
     */
    private fun getCategoryImageRes(category: PointsCategory): Int {
        return when (category) {
            PointsCategory.PCF -> R.drawable.dash_category_pcf_no_dots
            PointsCategory.FUEL -> R.drawable.dash_category_gas
            PointsCategory.GROCERY -> R.drawable.dash_category_grocery
            else -> R.drawable.dash_category_shoppers
        }
    }

    /**
     * Categories not named here fall back to a generic "other" name rather than to any one
     * category.
     */
    private fun getCategoryNameRes(category: PointsCategory): Int {
        return when (category) {
            PointsCategory.SHOPPERS -> R.string.dashboard_category_sdm
            PointsCategory.PCF -> R.string.dashboard_category_pcf
            PointsCategory.FUEL -> R.string.dashboard_category_fuel
            PointsCategory.GROCERY -> R.string.dashboard_category_grocery
            else -> R.string.dashboard_category_other
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        val nameDrawableRes = getCategoryNameRes(item.category)
        holder.categoryName.text = MarkupReplacer.styleString(nameDrawableRes, TypefaceProvider.FontName.Noir, context)
        holder.categoryImage.setImageResource(getCategoryImageRes(item.category))

        // This uses the default locale's grouping. For example, 12500 displays as "12,500" in an
        // English locale.
        val pointsFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat

        holder.categoryPoints.text = pointsFormat.format(item.points.toLong())
        holder.itemView.contentDescription = getPointsLabel(item.category, item.points)
        // For zero-points rows, the number and its label are hidden and only the name and image
        // remain. The content description then holds the no-points string.
        holder.categoryPoints.visibility = if (item.points == 0) View.GONE else View.VISIBLE
        holder.categoryPointsText.visibility = if (item.points == 0) View.GONE else View.VISIBLE
        // The listener is set again on every bind so that a recycled row reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { onItemClick(holder, item) }
    }

    private fun onItemClick(holder: CategoryViewHolder, item: PointEventCategoryDo) {
        onClickCategory.invoke(item.category)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_points_rewards_transaction_item, parent, false)
        return CategoryViewHolder(layoutView)
    }

    override fun getItemCount(): Int = items.size

    /**
     * notifyDataSetChanged rebinds every row. An empty list leaves the adapter with zero rows.
     */
    fun setItems(items: List<PointEventCategoryDo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
