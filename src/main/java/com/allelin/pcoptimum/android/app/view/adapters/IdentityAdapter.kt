/*
 * Shows a list of IdentityDo records as identity cards and binds each card with the one shared
 * click listener; setIdentities swaps the whole list and redraws every row.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IdentityCardBinding
import app.identity.cards.IdentityCardViewHolder
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

class IdentityAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<IdentityCardViewHolder>() {
    private var identities: List<IdentityDo> = emptyList()

    override fun onBindViewHolder(holder: IdentityCardViewHolder, position: Int) {
        val identity = identities[position]
        holder.bind(identity, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentityCardViewHolder {
        return IdentityCardViewHolder(
            IdentityCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setIdentities(identities: List<IdentityDo>) {
        this.identities = identities
        // There is no diffing, so every visible row is rebound after a replacement even when most
        // entries are unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = identities.size
    /**
     * The enum ordinal only splits recycling pools, because onCreateViewHolder ignores viewType
     * and inflates the same card layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return identities[position].type.ordinal
    }

    interface OnItemClickListener {
        fun onItemClick(id: String)
    }

}
