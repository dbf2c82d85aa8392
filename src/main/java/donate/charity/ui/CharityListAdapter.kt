/*
 * Shows charities in a RecyclerView, one row per CharityVo with its display name. The adapter
 * keeps its own mutable list, which updateItems replaces wholesale before a full rebind. Tapping a
 * row's clickable area sends OnCharityClicked with that row's charity to the view model, so
 * selection logic stays outside the adapter.
 */
package donate.charity.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectCharityItemBinding
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel
import qualatra.CharitySelectionIntent
import pco.offers.views.PcOptimumTextView

class CharityListAdapter(
    private val context: Context,
    private val viewModel: SelectCharityViewModel
) : RecyclerView.Adapter<CharityListAdapter.CharityViewHolder>() {

    /**
     * Owned by the adapter; updateItems copies elements in, so later edits to the caller's list do
     * not change the rows.
     */
    private val charities = mutableListOf<CharityVo>()

    /**
     * The view argument is unused; the charity is looked up by the position captured when the row
     * was bound.
     */
    private fun onCharityClicked(position: Int, view: View) {
        viewModel.dispatch(CharitySelectionIntent.OnCharityClicked(charities[position]))
    }

    override fun onBindViewHolder(holder: CharityViewHolder, position: Int) {
        holder.nameView.text = charities[position].displayName
        holder.clickableView.setOnClickListener { view ->
            onCharityClicked(position, view)
        }
    }

    override fun getItemCount(): Int = charities.size

    // All rows share a single layout.
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView = SelectCharityItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return CharityViewHolder(itemView)
    }

    fun updateItems(updatedItems: List<CharityVo>) {
        charities.also { items ->
            items.clear()
            items.addAll(updatedItems)
            // Marks every item as possibly changed, so RecyclerView rebinds all visible rows.
            notifyDataSetChanged()
        }
    }

    inner class CharityViewHolder(itemView: SelectCharityItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val nameView: PcOptimumTextView = itemView.name
        val clickableView: View = itemView.clickable
        private val chevronView: ImageView = itemView.chevron
    }
}
