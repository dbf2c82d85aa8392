/*
 * Caches the name and expiration-time text views of one row, resolved by ButterKnife when the
 * holder is constructed, so the adapter only has to set their text.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class PendingInviteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.name)
    lateinit var name: TextView

    @BindView(R.id.expiration_time)
    lateinit var expirationTime: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

}
