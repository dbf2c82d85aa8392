package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.ToDoListBinding
import app.resources.GlobalDirections
import app.todo.ToDoListEffect
import app.todo.ToDoListEvent
import app.todo.ToDoListState
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.viewmodel.ToDoListViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class ToDoListView : MviFragment<ToDoListEvent, ToDoListEffect, ToDoListState, ToDoListViewModel>() {
    /**
     * This must be injected in onAttach before viewModel is first read, because the lazy
     * viewModels delegate calls the factory when it creates the instance.
     */
    @Inject
    lateinit var factory: ToDoListViewModel.Factory

    override val viewModel: ToDoListViewModel by viewModels { factory }

    private var binding: ToDoListBinding? = null

    /**
     * Throws IllegalStateException when called before onViewCreated or after onDestroyView.
     */
    private fun requireBinding() = binding ?: error("View has been destroyed")

    override fun handleEvent(event: ToDoListEffect) {
        when (event) {
            is ToDoListEffect.CtaClicked -> navigateToSection(event.type)
            is ToDoListEffect.LearnMore -> navigateToSecondaryTour(event.type)
        }
    }

    override fun onComplete() {
        analyticsManager.trackToDoList()
    }

    /**
     * Each type maps to one destination. HOUSEHOLD waits for the navigation manager to be ready
     * and switches to the account root before navigating. TWO_STEP_VERIFICATION opens a URL
     * instead of navigating, and CASL does nothing.
     */
    private fun navigateToSection(type: TodoItemType) {
        when (type) {
            TodoItemType.PC_OPTIMUM ->
                navigateToDirections(ToDoListViewDirections.actionToEnterPcOptimumCardView())

            TodoItemType.PC_FINANCIAL ->
                navigateToDirections(ToDoListViewDirections.actionToEnterPcFinancialCredentialsView())

            TodoItemType.HOUSEHOLD ->
                navigationManager.onReady {
                    navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.ACCOUNT_ROOT)
                    navigateToDirections(GlobalDirections.toGalbeTorView())
                }

            TodoItemType.PROFILE ->
                navigateToDirections(ToDoListViewDirections.actionToUpdatePersonalInfoView())

            TodoItemType.TOUR ->
                navigateToDirections(ToDoListViewDirections.actionToTourView())

            TodoItemType.TWO_STEP_VERIFICATION -> {
                IntentUtils.openUrl(context, getString(R.string.account_settings_pcid_account_mfa_cta_url))
            }

            TodoItemType.CASL -> Unit
        }
    }

    /**
     * Only HOUSEHOLD and TWO_STEP_VERIFICATION have a learn-more target, and every other type is
     * ignored. The FAQ receives its section and question as enum names.
     */
    private fun navigateToSecondaryTour(type: TodoItemType) {
        when (type) {
            TodoItemType.HOUSEHOLD ->
                navigateToDirections(
                    ToDoListViewDirections.actionToHouseholdTourView(),
                )

            TodoItemType.TWO_STEP_VERIFICATION ->
                navigateToDirections(
                    ToDoListViewDirections.actionToFaqView()
                        .setSection(BaseWebViewFragment.WebSection.TWO_STEP_VERIFICATION.name)
                        .setQuestion(BaseWebViewFragment.WebQuestion.TWO_FACTOR_AUTH.name),
                )

            else -> Unit
        }
    }

    /**
     * All three lists get the same full state, and each one filters it by its own status. The
     * headers are updated after the sections.
     */
    override fun render(state: ToDoListState) {
        with(requireBinding()) {
            availableList.render(state)
            completedList.render(state)
            acknowledgedList.render(state)
            availableList.updateHeader(state.availableCount, state.availableHeader)
            completedList.updateHeader(state.completedCount, state.completedHeader)
            acknowledgedList.updateHeader(state.acknowledgedCount, state.acknowledgedHeader)
        }
    }

    override val isFragmentVisible: Boolean = true

    override val containerId: Int = R.layout.layout_todo

    override val layoutId: Int = R.string.todo_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child with id container, not to the fragment's root view.
        binding = ToDoListBinding.bind(view.findViewById(R.id.container))
        // Dispatching here creates the view model before any tap can happen, so the lists' lookup
        // by class through the view tree returns this same instance.
        viewModel.dispatch(ToDoListEvent.Idle)
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes a render after the view is destroyed fail through
        // requireBinding instead of writing to views that are gone.
        binding = null
    }
}
