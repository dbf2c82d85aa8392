/*
 * Shows the household-invite screen as an MVI fragment: onAttach injects the view-model factory
 * and the two validators, and the view model and list adapter are built from them lazily. User
 * clicks become actions sent to the view model. Each new state is pushed back through render into
 * the invitation list and the two buttons. Effects either show an error snackbar or go back with a
 * success snackbar. BAD_REQUEST API errors are claimed here and shown as a snackbar with a styled
 * link; any other error is left to the caller.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.AppComponentHolder
import app.databinding.InviteMembersBinding
import app.household.invite.InviteMembersAction
import app.household.invite.InviteMembersEffect
import app.household.invite.InviteMembersState
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.InvitationAdapter
import com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment
import com.sap.mdc.loblaw.nativ.R
import household.validation.EmailInviteValidator
import household.validation.NameValidator
import javax.inject.Inject

class InviteMembersView :
    MviFragment<InviteMembersAction, InviteMembersEffect, InviteMembersState, InviteMembersViewModel>() {

    override val containerId: Int = R.layout.layout_invite_members
    override val isFragmentVisible: Boolean = true
    val toolbarVisible: Boolean = true
    override val layoutId: Int = R.string.account_household_invite_title

    @Inject
    lateinit var factory: InviteMembersViewModel.InviteMembersViewModelFactory

    @Inject
    lateinit var getEmailErrorMessageUseCase: EmailInviteValidator

    @Inject
    lateinit var getNameErrorUseCase: NameValidator

    /**
     * The factory is read only when the view model is first accessed, so onAttach must have
     * injected it before any access.
     */
    override val viewModel: InviteMembersViewModel by viewModels(factoryProducer = { factory })

    private var binding: InviteMembersBinding? = null
    /**
     * Any use after onDestroyView, or before onViewCreated sets the binding, throws
     * IllegalStateException with this message.
     */
    private val requireBinding: InviteMembersBinding get() = checkNotNull(binding) { "View has been destroyed" }

    /**
     * The lazy adapter is created on first use, after injection, and is kept for the fragment's
     * lifetime, so it outlives each view. Every row gets the view model and both validators.
     */
    private val adapter: InvitationAdapter by lazy { InvitationAdapter(viewModel, getEmailErrorMessageUseCase, getNameErrorUseCase) }

    override fun onComplete() {
        analyticsManager.trackInviteMembersScreen()
    }

    override fun handleEvent(event: InviteMembersEffect) {
        // The Idle effect is treated as a finished invite and triggers navigation back with the
        // success message.
        when (event) {
            is InviteMembersEffect.ShowMaxHouseholdReached -> showError(event.message)
            is InviteMembersEffect.Idle -> showInviteSuccess()
        }
    }

    override fun render(state: InviteMembersState) {
        // submitList receives the whole invitation list from each state, and the adapter diffs it
        // against what is shown.
        adapter.submitList(state.invitationList)
        requireBinding.floatingButton.visibility = state.addButtonVisibility
        // The continue button's enabled flag comes from addInvitationVisibility, not from any flag
        // named after it.
        requireBinding.continueButton.isEnabled = state.addInvitationVisibility
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before the viewModel or adapter is first touched, because both read
        // injected fields.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        binding = InviteMembersBinding.bindView(view.findViewById(R.id.holder)).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }

        // Dismiss is sent on every view creation, including after the view is recreated, before
        // the list is wired up.
        viewModel.dispatch(InviteMembersAction.Dismiss)

        requireBinding.membersList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DrawableDividerDecoration(
                    requireContext(),
                    R.drawable.separator_horizontal_transparent_wide
                )
            )
            // The qualified this is needed because, inside apply, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@InviteMembersView.adapter
        }

        bindNoteText()
        setupClickListeners()
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the longer-lived lazy adapter from holding on to the
        // destroyed RecyclerView.
        binding?.membersList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun bindNoteText() {
        val noteSpannable: MutableMap<String, SpannableProvider> = HashMap(1)
        // The terms-link key string maps to an underlined, primary_medium, Noir span, and
        // MarkupReplacer applies it to the note text.
        noteSpannable[getString(R.string.key_terms_link)] = PlainTextSpannable(
            getString(R.string.account_household_invite_content_note_terms_link),
            SpanOptions.Builder(requireContext())
                .setUnderline()
                .setColor(R.color.primary_medium)
                .setFont(TypefaceProvider.FontName.Noir, false)
                .build()
        )

        requireBinding.title.text = MarkupReplacer.buildSpannable(
            requireContext(),
            getString(R.string.account_household_invite_content_note),
            noteSpannable
        )
    }

    private fun showInviteSuccess() {
        // Navigation happens before the snackbar is requested, so the message is shown after
        // leaving this screen.
        navigationManager.navigateBack()
        showSnackbar(getString(R.string.account_household_invite_success), 0)
    }

    private fun setupClickListeners() {
        requireBinding.floatingButton.setOnClickListener { viewModel.dispatch(InviteMembersAction.AddInvitation) }
        // The whole title text view is clickable, not only the styled link span, and it opens
        // terms with the HOUSEHOLD section name.
        requireBinding.title.setOnClickListener {
            navigateToDirections(
                InviteMembersViewDirections.actionToTermsAndConditionsView(
                    BaseWebViewFragment.WebSection.HOUSEHOLD.name
                )
            )
        }
        requireBinding.continueButton.setOnClickListener { viewModel.dispatch(InviteMembersAction.Back) }
    }

    override fun handleError(error: ApiError): Boolean {
        // Returning false leaves every non-BAD_REQUEST error unhandled by this screen.
        if (error.errorType != ApiError.ErrorCode.BAD_REQUEST) {
            return false
        }
        val linkMap: MutableMap<String, SpannableProvider> = HashMap(1)
        linkMap[getString(R.string.key_link)] = PlainTextSpannable(
            getString(R.string.account_household_invites_error_link),
            SpanOptions.Builder(requireContext())
                .setUnderline()
                .setColor(R.color.primary_medium)
                .setFont(TypefaceProvider.FontName.Noir, false)
                .build()
        )
        val actionStr = MarkupReplacer.buildSpannable(
            requireContext(),
            requireContext().getString(R.string.account_household_invites_error_copy),
            linkMap
        )
        // The current view is passed explicitly as the snackbar's anchor, unlike the other
        // snackbar calls here.
        showSnackbar(actionStr, 2, null, view)
        return true
    }

    private fun showError(message: String) {
        showSnackbar(message, 2)
    }
}
