/*
 * Lists point events as transaction rows, each drawn by a PointEventSummaryLayout together with
 * the household members list. Callers supply data through submitTransactions, which stores the
 * members and then hands the events to ListAdapter, which diffs them with DIFF_CALLBACK. Tapping a
 * row dispatches a PointEventClicked event to the shared view model, carrying the event's id and
 * member id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel
import com.allelin.pcoptimum.android.app.ui.PointEventSummaryLayout
import com.sap.mdc.loblaw.nativ.R
import app.dashboard.update.DashboardEvent
import rx.subjects.PublishSubject

/**
 * {@link RecyclerView.Adapter} that can display a list of {@link PointEventDo}.
 */
class PointsTransactionsPointEventAdapter constructor(
        diffCallback: DiffUtil.ItemCallback<PointEventDo>,
        private val viewModel: PointsTransactionViewModel)
    : ListAdapter<PointEventDo, PointsTransactionsPointEventAdapter.TransactionPointEventViewHolder>(diffCallback) {

    private val selectionSubject = PublishSubject.create<Pair<String, String>>()
    /**
     * Members shown with each event; replaced on every submitTransactions call and passed on as an
     * empty list when null.
     */
    private var householdMembers: List<HouseholdMemberDo>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionPointEventViewHolder =
        TransactionPointEventViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_dashboard_transaction, parent, false)
        )

    override fun onBindViewHolder(holder: TransactionPointEventViewHolder, position: Int) {

        val item = getItem(position)
        if (item != null) {
            holder.bind(item, householdMembers ?: listOf())
        }
        // The listener reads adapterPosition at click time instead of the bound position, because
        // rows can move after binding. Clicks on a row being removed (NO_POSITION) or beyond the
        // current count are ignored.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION && position < itemCount) {
                getItem(position)?.also { item ->
                    viewModel.dispatch(DashboardEvent.PointEventClicked(item.id, item.memberId))
                }
            }
        }
    }

    /**
     * Members are stored before submitList, so rows bound after the diff get the new list. Rows
     * the diff treats as unchanged are not rebound and keep the members they were bound with.
     */
    fun submitTransactions(list: List<PointEventDo>?, householdMembers: List<HouseholdMemberDo>?) {
        this.householdMembers = householdMembers
        submitList(list)
    }

    class TransactionPointEventViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.point_event_layout)
        lateinit var pointEventLayout: PointEventSummaryLayout

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(event: PointEventDo, list: List<HouseholdMemberDo>?) {
            pointEventLayout.bind(event, list ?: listOf(), true)
        }
    }

    companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PointEventDo> =
            object : DiffUtil.ItemCallback<PointEventDo>() {
                // Two events count as the same item when both id and date match, ignoring case.
                override fun areItemsTheSame(oldItem: PointEventDo, newItem: PointEventDo): Boolean {
                    return oldItem.id.equals(newItem.id, true) && oldItem.date.equals(
                        newItem.date,
                        true
                    )
                }

                // Contents use the same id and date check, so an event whose other fields change
                // is not rebound.
                override fun areContentsTheSame(oldItem: PointEventDo, newItem: PointEventDo): Boolean {
                    return oldItem.id.equals(newItem.id, true) && oldItem.date.equals(
                        newItem.date,
                        true
                    )
                }
            }

    }
}
