/*
 * Shows dashboard message rows. Each MessageViewHolder is created with only its binding, and
 * onBindViewHolder passes the item and both click callbacks to it on every bind. Rows are matched
 * by message id and rebound when any field changes.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.DashboardMessageBinding
import app.superapp.model.MessageVo
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder.MessageViewHolder
import com.sap.mdc.loblaw.nativ.R

internal class MessageAdapter(
    private val onClick: (MessageVo) -> Unit,
    private val onCloseClick: (MessageVo) -> Unit,
) : BaseDashboardAdapter<MessageVo, MessageViewHolder>(DiffCallback) {

    override val layoutRes: Int = R.layout.dashboard_component_message

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        // The callbacks are passed again on every bind rather than stored in the holder, so a
        // recycled holder always uses this adapter's current callbacks with the new item.
        holder.bind(item, onClick, onCloseClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardMessageBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding)
    }

    private object DiffCallback : DiffUtil.ItemCallback<MessageVo>() {

        override fun areItemsTheSame(oldItem: MessageVo, newItem: MessageVo): Boolean {
            // Messages with the same id count as the same row, so an edited message updates in
            // place and is not removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MessageVo, newItem: MessageVo): Boolean {
            return oldItem == newItem
        }
    }
}
