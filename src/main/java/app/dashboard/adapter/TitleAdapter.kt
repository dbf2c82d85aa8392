/*
 * Shows a dashboard section header row. The holder sets the title, subtitle and background image,
 * then hides each text view that has no content and shows the top spacer only when the item asks
 * for it. Items are compared by full equality for both identity and contents.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardTitleBinding
import app.rx.hasContent
import app.superapp.model.DashboardSectionTitle
import com.sap.mdc.loblaw.nativ.R

internal class TitleAdapter : BaseDashboardAdapter<DashboardSectionTitle, TitleAdapter.TitleViewHolder>(
    DiffCallback) {

    override val layoutRes = R.layout.dashboard_component_title

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding = DashboardTitleBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return TitleViewHolder(binding)
    }

    internal class TitleViewHolder(private val binding: DashboardTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The text is always set, and visibility is then decided separately. An empty title or
         * subtitle is hidden rather than left as a blank line, and a holder reused from a row with
         * text gets the correct visibility again.
         */
        fun bind(data: DashboardSectionTitle) {
            with(binding) {
                title.text = data.title
                subtitle.text = data.subtitle
                background.setImageResource(data.background)
                title.isVisible = data.title.hasContent()
                subtitle.isVisible = data.subtitle.hasContent()
                // The spacer's visibility follows hasTopMargin, so the extra gap above the header
                // appears only when the item sets that flag.
                spacer.isVisible = data.hasTopMargin
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<DashboardSectionTitle>() {
        /**
         * Identity uses full equality, so a change to any field, even the text, is treated as
         * removing the old header and inserting a new one.
         */
        override fun areItemsTheSame(
            oldItem: DashboardSectionTitle,
            newItem: DashboardSectionTitle,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DashboardSectionTitle,
            newItem: DashboardSectionTitle,
        ): Boolean = oldItem == newItem
    }
}
