/*
 * Backs the onboarding offers pager with four pages built from data binding: page 0 uses the pill
 * layout, pages 1 and 2 share the bubble layout, and page 3 uses the finish layout. Each page's
 * binding reads the view model's shared state through the given lifecycle owner. Its direct
 * children get click listeners that send actions back to the same view model, so that view model
 * both feeds page content and receives the pages' taps.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel
import com.allelin.pcoptimum.android.app.utils.setDebouncedClickListener
import com.sap.mdc.loblaw.nativ.R.id as IdResources
import com.squareup.picasso.Picasso
import app.databinding.InitialOffersBubbleBinding
import app.databinding.InitialOffersFinishBinding
import app.databinding.InitialOffersPillBinding
import app.offers.state.InitialOffersAction

class InitialOffersPagerAdapter(
    private val context: Context,
    private val initialOffersViewModel: InitialOffersViewModel,
    private val lcOwner: LifecycleOwner
) : PagerAdapter() {
    /**
     * instantiateItem returns the page's root view as its key, so a view matches its key only by
     * identity.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * Fixed at four pages; instantiateItem sends every position from 3 upward to the finish page.
     */
    override fun getCount(): Int = 4

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)

        // Each branch sets the lifecycle owner before handing over the state, so that observable
        // state bound in the layout can keep updating the page.
        val binding = when (position) {
            0 -> {
                val binding = InitialOffersPillBinding.inflate(inflater, container, false)
                binding.lifecycleOwner = lcOwner
                binding.setOffersState(initialOffersViewModel.state)

                binding
            }
            1, 2 -> {
                val binding = InitialOffersBubbleBinding.inflate(inflater, container, false)
                binding.lifecycleOwner = lcOwner
                binding.setState(initialOffersViewModel.state)

                binding
            }
            else -> {
                val binding = InitialOffersFinishBinding.inflate(inflater, container, false)
                binding.lifecycleOwner = lcOwner
                binding.flow = initialOffersViewModel.state

                // The finish image comes from a fixed remote address rather than from state, with
                // no placeholder or error image.
                Picasso.get()
                    .load("https://cdn.example/content/initial-offers/done-screen/Done_Screen.png")
                    .into(binding.finishPageImage)

                binding
            }
        }
        val bindingRoot = binding.root
        // Only a ViewGroup root has children to wire; any other root gets no click listeners.
        val rootView: ViewGroup? =
            if (bindingRoot is ViewGroup)
                bindingRoot
            else
                null
        rootView?.let {
            bindClickListeners(it, position)
        }
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView(obj as View)

    // Each option view's tag holds its offer index ("0", "1", ...), set by the page's binding after mapping
    private fun bindClickListeners(viewGroup: ViewGroup, page: Int) {
        // Only direct children of the page root are inspected, so option views or buttons nested
        // deeper get no listener.
        viewGroup.children.forEach { view ->
            when {
                // Each option type sends GoToNextPage with the page it sits on and the index
                // parsed from its tag; a missing or non-numeric tag makes toInt throw at click
                // time.
                view is InitialOffersPillView ->
                    view.setOnClickListener {
                        initialOffersViewModel.dispatch(
                            InitialOffersAction.GoToNextPage(
                                currentPage = page,
                                nextPage = it.tag.toString().toInt()
                            )
                        )
                    }
                view is InitialOffersBubbleViewLarge ->
                    view.setOnClickListener {
                        initialOffersViewModel.dispatch(
                            InitialOffersAction.GoToNextPage(
                                currentPage = page,
                                nextPage = it.tag.toString().toInt()
                            )
                        )
                    }
                view is InitialOffersBubbleViewSmall ->
                    view.setOnClickListener {
                        initialOffersViewModel.dispatch(
                            InitialOffersAction.GoToNextPage(
                                currentPage = page,
                                nextPage = it.tag.toString().toInt()
                            )
                        )
                    }
                // The finish button sends Retried and the skip button sends Confirmed. Both are
                // matched by id and use the debounced listener, unlike the option views.
                view.id == IdResources.finish_button ->
                    view.setDebouncedClickListener {
                        initialOffersViewModel.dispatch(InitialOffersAction.Retried)
                    }
                view.id == IdResources.skip_button_initial_offers ->
                    view.setDebouncedClickListener {
                        initialOffersViewModel.dispatch(InitialOffersAction.Confirmed)
                    }
            }
        }
    }

    companion object
}
