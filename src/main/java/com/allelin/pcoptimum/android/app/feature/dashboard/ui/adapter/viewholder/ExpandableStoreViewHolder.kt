/*
 * Binds one home-store card in the dashboard list, with name, address, hours, description, a
 * call-to-action button and a section that expands and collapses. bind fills the text and wires
 * the CTA click to onStoreCtaClicked. It wires the address click to a directions intent, then
 * hands the model's id and isCollapsed flag to setExpanded. setExpanded drives expandableLayout,
 * updates the arrow and content visibility through updateExpandedView, and registers a callback
 * that reports later state changes to onExpandCollapseListener as MemberStoreClick(id, expanded).
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.StoreHomeBinding
import app.superapp.model.DashboardMemberHomeStoreVo
import app.superapp.model.MemberStoreClick
import app.superapp.model.MemberStoreCtaClicked
import app.util2.LocaleHelper

class ExpandableStoreViewHolder(
    val binding: StoreHomeBinding,
    val onExpandCollapseListener: (MemberStoreClick) -> Unit,
    private val onStoreCtaClicked: (MemberStoreCtaClicked) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: DashboardMemberHomeStoreVo) {
        binding.run {
            // Both URIs stay null when their model field is null. The CTA click turns a null
            // storeCtaUri into an empty string, while the address click passes directionsUri
            // unchanged.
            val storeCtaUri = model.storeLocation?.let { Uri.parse(model.storeLocation) }
            val directionsUri = model.storeDirections?.let { Uri.parse(model.storeDirections) }
            storeName.text = model.storeName
            storeAddress.text = model.storeAddress
            storeHours.text = model.storeHours
            description.text = model.description
            cta.text = model.ctaText
            cta.setOnClickListener {
                // The store type's enum name is lowercased with the app locale, so a constant
                // named ABC is reported as abc.
                onStoreCtaClicked(
                    MemberStoreCtaClicked(
                        storeCtaUri?.toString().orEmpty(),
                        model.storeType.name.lowercase(LocaleHelper.locale),
                    ),
                )
            }
            storeAddress.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, directionsUri)
                // Starting the activity, and dealing with the case where nothing can open the URI,
                // is left to IntentUtils.
                IntentUtils.openIntentOrHandleError(it.context, intent)
            }
            setExpanded(model.id, model.isCollapsed)
        }
    }

    private fun setExpanded(id: Int, expand: Boolean) {
        with(binding) {
            if (expand) {
                // A true flag collapses the layout and a false one expands it. Listeners are
                // cleared first and the new callback is added only after the call, so a recycled
                // holder keeps no callback carrying an earlier item's id.
                expandableLayout.clearListeners()
                expandableLayout.collapse()
            } else {
                expandableLayout.clearListeners()
                expandableLayout.expand()
            }
            updateExpandedView(this, expand)

            // Local callable class that captures this item's id and forwards each Boolean it is
            // invoked with as MemberStoreClick(id, expanded).
            class ExpandCollapseCallback(val id: Int) : (Boolean) -> Unit {

                fun onExpandChanged(expanded: Boolean) {
                    onExpandCollapseListener(
                        MemberStoreClick(
                            id,
                            expanded,
                        ),
                    )
                }

                override fun invoke(expanded: Boolean) {
                    onExpandChanged(expanded)
                }
            }
            expandableLayout.addListener(
                ExpandCollapseCallback(
                    id,
                ),
            )
        }
    }

    private fun updateExpandedView(
        binding: StoreHomeBinding,
        expanded: Boolean,
    ) = with(binding) {

        binding.run {
            val image = if (expanded) {
                R.drawable.dashboard_shop_my_store_collapse
            } else {
                R.drawable.dashboard_shop_my_store_expand
            }
            // The delayed transition is started before visibility changes so the content animates
            // inside expandableLayout. Passing true hides the content and shows the collapse
            // arrow, and false shows the content and the expand arrow.
            TransitionManager.beginDelayedTransition(expandableLayout)
            content.visibility = if (expanded) View.GONE else View.VISIBLE
            arrow.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    image,
                ),
            )
        }
    }
}
