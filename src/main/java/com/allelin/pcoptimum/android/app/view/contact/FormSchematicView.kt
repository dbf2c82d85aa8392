/*
 * Hosts a form described by a schematic. onAttach injects the dependencies. onViewCreated binds
 * the layout, observes the view model's state and one-off events, starts the view model with the
 * entry point from navigation args, and themes the toolbar from the login state. Each state
 * renders either a single option list or a list of form fields. Events navigate, start live chat,
 * or show dialogs, snackbars or URLs. Before asking the view model to submit, submitForm validates
 * the adapter's items and shows errors on the rows that are on screen.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.ui.designsystem.ErrorDisplay
import com.allelin.pcoptimum.android.app.utils.EnvironmentConfigFactory
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.FormSchematicBinding
import app.deeplink.DeepLinkDispatcher
import app.ui.view.identity
import javax.inject.Inject
import rendavan.RendaVan
import pco.offers.views.DialogRegistry
import app.support.LiveChatPreChatData
import app.rx.hasContent

class FormSchematicView : BaseFragment() {
    @Inject
    lateinit var viewModel: ContactFormViewModel

    @Inject
    lateinit var rendaVan: RendaVan

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    @Inject
    lateinit var environmentConstantsRepository: NetworkConfig

    lateinit var viewBinding: FormSchematicBinding

    override val router get() = viewModel
    override val layoutId: Int = R.string.empty

    override val isFragmentVisible: Boolean = false

    override val containerId: Int = R.layout.layout_form_schematic

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the lateinit fields before onViewCreated reads them.
        AppComponentHolder.featureComponent.inject(this)
    }

    /**
     * requireArguments throws if the fragment has no arguments. Both startup and the load retry
     * read the entry point this way.
     */
    private fun readEntryPoint(): EntryPoint = FormSchematicViewArgs.fromBundle(requireArguments()).entryPoint

    override fun onComplete() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FormSchematicBinding.bind(view.findViewById(R.id.form_schematic_root_container)).apply {
            // Sets the view lifecycle as owner so data-binding expressions on uiModelState update
            // only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            setContact(viewModel.uiModelState)
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not receive duplicate callbacks.
        viewModel.uiModelState.observe(
            viewLifecycleOwner,
            Observer { state ->
                renderState(state)
            },
        )

        viewModel.uiEvents.observe(
            viewLifecycleOwner,
            Observer { singleEvent ->
                handleViewEvent(singleEvent)
            },
        )

        // start runs on every view creation, including when the view is rebuilt from the back
        // stack.
        viewModel.start(readEntryPoint())
        observeToolbarTheme()
    }

    private fun handleViewEvent(singleEvent: ContactFormViewModel.UiEvent) {
        // used as an expression so that every event type must be handled
        when (singleEvent) {
            is ContactFormViewModel.UiEvent.NavigateToForm -> {
                // Navigates to this same fragment with the new entry point, so nested forms stack
                // as separate instances.
                val directions = FormSchematicViewDirections.actionFormSchematicViewSelf(singleEvent.entryPoint)

                this.navigateToDirections(directions)
            }

            ContactFormViewModel.UiEvent.SubmitSuccess -> {
                val directions = FormSchematicViewDirections.actionFormSchematicViewToContactUsConfirmationView()
                this.navigateToDirections(directions)
            }

            is ContactFormViewModel.UiEvent.StartLiveChat -> {
                rendaVan.startChat(
                    requireActivity(),
                    LiveChatPreChatData(
                        singleEvent.memberId,
                        singleEvent.memberFirstName,
                        singleEvent.reason,
                        EnvironmentConfigFactory.createEnvironmentConfig(environmentConstantsRepository),
                    ),
                )
            }

            ContactFormViewModel.UiEvent.ChatClosedUnexpectedly -> {
                DialogRegistry
                    .createDialog(context)
                    .setTitle(getString(R.string.contact_us_live_chat_no_agents_available_title))
                    .setMessage(getString(R.string.contact_us_live_chat_no_agents_available_details))
                    .setIconAndBackground(R.drawable.ic_speech_answer_white, R.drawable.background_pink_circle)
                    .show()
            }

            is ContactFormViewModel.UiEvent.ShowConfirmation -> {
                // An empty message falls back to the generic error text. Retry calls submitForm
                // again with the same endpoint, which validates the fields again.
                val message: String =
                    singleEvent.message
                        .takeIf(String::isNotEmpty)
                        ?: getString(R.string.error_general_unknown_error)
                showDsSnackbar(
                    message,
                    getString(R.string.retry),
                    {
                        submitForm(singleEvent.endpoint)
                    },
                )
            }

            ContactFormViewModel.UiEvent.LoadFailed -> {
                // Retry reads the entry point again and calls preloadSchematic rather than start.
                showDsSnackbar(
                    getString(R.string.error_general_unknown_error),
                    getString(R.string.retry),
                    {
                        val entryPoint = readEntryPoint()
                        viewModel.preloadSchematic(entryPoint)
                    },
                )
            }

            is ContactFormViewModel.UiEvent.OpenUrl -> {
                IntentUtils.openUrl(requireActivity(), singleEvent.url)
            }
        }.identity()
    }

    /**
     * When the login flag is true, the toolbar and status bar use a ds_primary_2b background with
     * ds_brand_tertiary text and tint. Otherwise they use ds_primary_3a with ds_primary_2a.
     */
    private fun applyToolbarTheme(isDark: Boolean) {
        if (isDark) {
            setStatusBarColor(R.color.ds_primary_2b)
            viewBinding.toolbarInclude.toolbar.setTitleTextColor(resources.getColor(R.color.ds_brand_tertiary))
            applyToolbarTint(resources.getColor(R.color.ds_brand_tertiary))
            viewBinding.toolbarInclude.toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_2b))
        } else {
            setStatusBarColor(R.color.ds_primary_3a)
            viewBinding.toolbarInclude.toolbar.setTitleTextColor(resources.getColor(R.color.ds_primary_2a))
            applyToolbarTint(resources.getColor(R.color.ds_primary_2a))
            viewBinding.toolbarInclude.toolbar.setBackgroundColor(resources.getColor(R.color.ds_primary_3a))
        }
    }

    private fun renderState(state: ContactFormViewModel.UiModel) {
        // The toolbar setup and title run on every state. A null title becomes an empty string.
        setupToolbar()
        this.setActivityTitle(state.toolbarTitle ?: "")
        if (state.isSingleList) {
            bindOptionList(state)
        } else {
            bindFormFields(state)
        }
    }

    private fun bindFormFields(state: ContactFormViewModel.UiModel) {
        // The adapter is created once and reused. submitList diffs the new items, so only changed
        // rows rebind.
        if (viewBinding.recyclerView.adapter == null) {
            viewBinding.recyclerView.adapter = ContactUsFormFieldSetItemAdapter(this, viewModel)
        }
        val adapter = viewBinding.recyclerView.adapter as ContactUsFormFieldSetItemAdapter
        // The submit listener is set only when an endpoint exists; otherwise the button keeps
        // whatever listener it already had.
        state.submissionEndpoint?.let { endPoint ->
            viewBinding.submitButton.setOnClickListener { submitForm(endPoint) }
        }
        adapter.submitList(state.formFieldSet.items)
    }

    private fun bindOptionList(state: ContactFormViewModel.UiModel) {
        val recyclerView = viewBinding.recyclerView

        // Returns early once the option adapter is installed, so later states do not rebuild it
        // and later option changes are not shown.
        if (recyclerView.adapter is FormFieldSetOptionAdapter) return

        // Uses only the first item, and only if it is a FormFieldSetListItem. Otherwise the key is
        // empty and there are no options.
        val item = state.formFieldSet.items.firstOrNull() as? FormFieldSetItem.FormFieldSetListItem
        val adapter =
            FormFieldSetOptionAdapter(
                viewModel = viewModel,
                serverKey = item?.serverKey ?: "",
                formFieldSetItemOptions = item?.options ?: emptyList(),
            )

        // Radio buttons are shown only when no option has an onSelect action. If any single option
        // has one, they are hidden.
        adapter.setRadioButtonsVisible(item?.options?.firstOrNull { it.onSelect != null } == null)

        recyclerView.adapter = adapter

        // In live-chat mode, submit goes through validateAndSubmit instead of submitForm.
        if (viewModel.isLiveChat()) {
            viewBinding.submitButton.setOnClickListener {
                viewModel.validateAndSubmit()
            }
        }
    }

    private fun observeToolbarTheme() {
        // The subscription is handed to the view model through addSubscription instead of being
        // held here. Each emitted login flag re-themes the toolbar.
        viewModel.addSubscription(viewModel.observeLoggedIn().subscribe {
            applyToolbarTheme(it)
        })
    }

    private fun submitForm(endpoint: String) {
        val adapter = viewBinding.recyclerView.adapter as ContactUsFormFieldSetItemAdapter
        // The results are keyed by adapter position, which is what findViewByPosition expects.
        val validationResults = viewModel.validateItems(adapter.currentList)

        var firstFocusSet = false
        var allItemsValid = true
        // allItemsValid takes in every entry, including rows that are off screen. Rows whose view
        // is not attached are skipped for error display but still block submission. For example,
        // if position 3 is invalid and off screen, nothing is shown for it and submit does not
        // happen.
        for (entry in validationResults) {
            allItemsValid = allItemsValid and entry.value.isValid
            val view = viewBinding.recyclerView.layoutManager?.findViewByPosition(entry.key) ?: continue
            val hasContent = entry.value.error.hasContent()
            (view as ErrorDisplay).setError(entry.value.error)
            // Focus goes to the first view with an error, in the map's iteration order.
            if (hasContent && !firstFocusSet) {
                view.requestFocus()
                firstFocusSet = true
            }
        }

        if (allItemsValid) {
            viewModel.submitForm(endpoint)
        }
    }
}
