/*
 * Declares a RecyclerView view holder whose only member is a private lateinit NoOpViewBinding
 * field, with no bind logic.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.NoOpViewBinding

class InsiderReportHeaderViewHolder protected constructor() : RecyclerView.ViewHolder(null as View) {
    private lateinit var binding: NoOpViewBinding
}
