/*
 * Shows a loading indicator as a list row whose only item is a Boolean. submitLoading maps the
 * nullable flag onto the base adapter's submitItem. The holder shows a static layout, so binding
 * does nothing.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardLoadingBinding
import com.sap.mdc.loblaw.nativ.R

internal class LoadingAdapter :
    BaseDashboardAdapter<Boolean, LoadingAdapter.LoadingViewHolder>(DiffCallback) {

    override val layoutRes: Int = R.layout.dashboard_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardLoadingBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(binding)
    }

    /**
     * Only true is passed on as an item. Both false and null lead to submitItem(null), so callers
     * cannot tell those two cases apart here.
     */
    fun submitLoading(newItem: Boolean?) {
        when (newItem) {
            true -> {
                submitItem(newItem)
            }

            else -> {
                submitItem(null)
            }
        }

    }

    /**
     * Left empty because the loading layout has no item data to bind.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
    }

    class LoadingViewHolder(
        private val binding: DashboardLoadingBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Boolean>() {

        /**
         * For a Boolean item, identity and content are the same value, so both checks compare by
         * equality.
         */
        override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean  {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean {
            return oldItem == newItem
        }
    }
}
