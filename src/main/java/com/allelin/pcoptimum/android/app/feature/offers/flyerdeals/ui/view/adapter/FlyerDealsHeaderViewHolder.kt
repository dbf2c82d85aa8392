/*
 * Holds the header row of the flyer deals list and forwards taps on its container to a
 * PublishSubject.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlyerDealsHeaderBinding

class FlyerDealsHeaderViewHolder(private val binding: FlyerDealsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each tap emits Unit on the given subject, and calling this again replaces the earlier
     * listener.
     */
    fun bindHeaderClick(flyerDealsHeaderClicked: rx.subjects.PublishSubject<Unit>) {
        binding.container.setOnClickListener { onHeaderClicked(flyerDealsHeaderClicked, it) }
    }

    companion object {
        private fun onHeaderClicked(flyerDealsHeaderClicked: rx.subjects.PublishSubject<Unit>, view: View) {
            flyerDealsHeaderClicked.onNext(Unit)
        }
    }
}
