/*
 * Shows a dashboard error as a single card, inflated from DashboardErrorBinding and filled with
 * the error's title, description and background. The diff callback treats errors with the same
 * description as the same row, and rebinds that row only when the errors are not equal.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardErrorBinding
import app.superapp.model.DashboardErrorVo
import com.sap.mdc.loblaw.nativ.R

class ErrorSectionAdapter : BaseDashboardAdapter<DashboardErrorVo, ErrorSectionAdapter.ErrorViewHolder>(ErrorItemDiffCallback) {
    override val layoutRes: Int = R.layout.dashboard_component_error

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val binding = DashboardErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Binding is done with no null checks, so every field read here must be set on the item.
     */
    class ErrorViewHolder(private val binding: DashboardErrorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(error: DashboardErrorVo) {
            binding.apply {
                title.text = error.title
                desc.text = error.desc
                // background is used as a drawable resource id, not a colour or a URL.
                background.setBackgroundResource(error.background)
            }
        }
    }

    private object ErrorItemDiffCallback : DiffUtil.ItemCallback<DashboardErrorVo>() {
        /**
         * Two different errors that share a description are diffed as one item changing content.
         */
        override fun areItemsTheSame(o: DashboardErrorVo, n: DashboardErrorVo) = o.desc == n.desc
        override fun areContentsTheSame(o: DashboardErrorVo, n: DashboardErrorVo) = o == n
    }
}
