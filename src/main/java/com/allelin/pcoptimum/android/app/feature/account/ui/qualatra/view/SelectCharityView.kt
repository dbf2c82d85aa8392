/*
 * Shows a list of charities, lets the user pick one, and then opens the points-entry screen for
 * it. After injection in onAttach, onViewCreated binds the layout, builds the list and its
 * adapter, and sets the click listeners. Only then does it send Initialize with any preselected
 * charity from the arguments. The adapter receives the view model itself, so row taps reach it
 * without passing through this fragment. The view model answers with state, which fills the list
 * and chooses between the empty and full layouts, and with effects, which handleEvent turns into
 * navigation.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import donate.charity.ui.CharityListAdapter
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.CharitiesBinding
import qualatra.CharitySelectionEffect
import qualatra.CharitySelectionIntent
import qualatra.CharitySelectionState
import javax.inject.Inject

class SelectCharityView :
    MviFragment<CharitySelectionIntent, CharitySelectionEffect, CharitySelectionState, SelectCharityViewModel>() {

    @Inject
    lateinit var factory: SelectCharityViewModel.Factory

    override val viewModel: SelectCharityViewModel by viewModels { factory }

    private val binding: CharitiesBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private var _binding: CharitiesBinding? = null

    override val containerId: Int = R.layout.layout_select_charity

    override val isFragmentVisible: Boolean = true

    override val layoutId: Int = R.string.charitabledonations_qualatra_charityselection_title

    /**
     * Assigned in setupRecyclerView; render reads it, so a render before onViewCreated would throw
     * an uninitialized-property error.
     */
    lateinit var charityAdapter: CharityListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the close item that onOptionsItemSelected handles below.
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            viewModel.dispatch(CharitySelectionIntent.OnBack)
            // Returning true marks the item as handled, so super never sees close.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CharitiesBinding.bind(view.findViewById(R.id.holder))
        setupToolbar()
        setupRecyclerView()
        setupClickListeners()
        // Runs last, so the adapter and listeners exist before any state caused by Initialize is
        // rendered.
        loadSelectedCharity()
    }

    fun setupViews() {
    }

    private fun loadSelectedCharity() {
        // Null when the fragment has no arguments, in which case Initialize carries null.
        val preselectedCharity =
            arguments?.let {
                SelectCharityViewArgs.fromBundle(it).preselectedCharity
            }
        viewModel.dispatch(CharitySelectionIntent.Initialize(preselectedCharity))
        // The arguments are consumed once and then dropped
        arguments?.clear()
    }

    private fun setupRecyclerView() {
        // Handing over the view model lets each row send its own intents.
        charityAdapter = CharityListAdapter(requireContext(), viewModel)

        with(binding.charitiesList) {
            layoutManager = LinearLayoutManager(requireContext())
            // Draws the grey separator between rows.
            addItemDecoration(
                DrawableDividerDecoration(
                    requireContext(),
                    R.drawable.separator_horizontal_grey,
                ),
            )
            adapter = charityAdapter
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            this.retryButton.setOnClickListener {
                // Asks the view model to load the charity list again.
                viewModel.dispatch(CharitySelectionIntent.GetCharities())
            }
            this.learnMoreLayout.setOnClickListener {
                viewModel.dispatch(CharitySelectionIntent.OnRetry)
            }
        }
    }

    override fun handleEvent(event: CharitySelectionEffect) {
        when (event) {
            is CharitySelectionEffect.NavigateToQualaTra ->
                navigateToQualaTra(event.charity)
            // Both branches lead to navigation: OnBack opens the learn-more modal and OnContinue
            // pops the back stack.
            CharitySelectionEffect.OnBack -> navigateToLearnMore()
            CharitySelectionEffect.OnContinue -> navigateUp()
        }
    }

    override fun render(state: CharitySelectionState) {
        // The adapter gets the list on every render, even while loading.
        charityAdapter.updateItems(state.charities)
        // While loading, the visibility of the two scroll views is left as it was, so the previous
        // layout stays on screen; once loading ends, zero charities shows the empty view and one
        // or more shows the full list.
        if (!state.isLoading) {
            with(binding) {
                if (state.charities.isEmpty()) {
                    this.emptyScrollView.isVisible = true
                    this.fullScrollView.isVisible = false
                } else {
                    this.emptyScrollView.isVisible = false
                    this.fullScrollView.isVisible = true
                }
            }
        }
    }

    private fun navigateToQualaTra(charity: CharityVo) {
        // The chosen charity becomes the argument that the points-entry screen reads in its own
        // args.
        val directions =
            SelectCharityViewDirections.toQualaTraView(charity)
        navigateToDirections(directions)
    }

    private fun navigateUp() {
        navigationManager.navigateBack()
    }

    private fun navigateToLearnMore() {
        // The learn-more modal takes no arguments.
        val directions =
            SelectCharityViewDirections.toDefaultCharityLearnMoreModal()
        navigateToDirections(directions)
    }
}
