/*
 * Renders household invitations as rows that are either an editable form or a collapsed row,
 * chosen per item from its expanded flag. Lists arrive through submitList and are diffed by index.
 * Saving, removing and expanding are sent to the view model as InviteMembersActions rather than
 * changing the list here, so the screen changes only when new state is published. Live validation
 * reads the selected cell and the current invitations from that state.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.InviteMemberBinding
import app.databinding.InviteMemberCollapsedBinding
import app.household.invite.InviteMembersAction
import app.household.invite.InviteMembersState
import com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.viewmodel.InviteMembersViewModel
import com.sap.mdc.loblaw.nativ.R
import household.validation.EmailInviteValidator
import household.validation.NameValidator
import app.invitation.HouseholdInvitation

/**
 * The view model and both validators are handed unchanged to every expanded row holder this
 * adapter creates.
 */
class InvitationAdapter(
    private val viewModel: InviteMembersViewModel,
    private val getEmailErrorUseCase: EmailInviteValidator,
    private val getNameErrorUseCase: NameValidator
) :
    ListAdapter<HouseholdInvitation, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * Keeps the adapter so that the secondary button can reach its private sendEditInvitation,
     * which a nested class is allowed to call.
     */
    class InvitationViewHolder(
        private val invitationAdapter: InvitationAdapter,
        private val viewModel: InviteMembersViewModel,
        private val getEmailErrorUseCase: EmailInviteValidator,
        private val getNameErrorUseCase: NameValidator,
        private val binding: InviteMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws if the state is null or of another type, so both text watchers need the
         * state to be an InviteMembersState.
         */
        private fun getSelectedPosition(): Int =
            (viewModel.state.value as InviteMembersState).selectedCell

        private fun isEditingRow(): Boolean =
            hasFocus()

        /**
         * True only for the row the state marks as selected while one of its two inputs has focus,
         * which keeps the setText calls in bind from triggering validation.
         */
        private fun hasFocus(): Boolean =
            getSelectedPosition() == bindingAdapterPosition &&
                    (binding.emailInput.hasFocus() ||
                            binding.nameInput.hasFocus())

        /**
         * Reports the finished row, then closes the keyboard using the primary button's window
         * token.
         */
        private fun saveInvitation() {
            val manager = binding.primaryButton.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // The fields cross over: nameInput carries the email address and emailInput the
            // preferred name, matching how bind fills them, so both places must change together.
            viewModel.dispatch(
                InviteMembersAction.DoneEditingCell(
                    adapterPosition,
                    email = binding.nameInput.getText(),
                    name = binding.emailInput.getText()
                )
            )
            manager.hideSoftInputFromWindow(binding.primaryButton.windowToken, 0)
        }

        /**
         * The secondary button does not open an editor; it asks the view model to remove this
         * row's invitation.
         */
        private fun editInvitation() {
            invitationAdapter.sendEditInvitation(adapterPosition)
        }

        /**
         * Writes the email error under nameInput without animation; a non-null message also fires
         * a focus accessibility event on the row so that screen readers notice it.
         */
        private fun setEmailText(errorMessage: String?) {
            binding.nameInput.showErrorMessage(
                errorMessage,
                animated = false
            )

            errorMessage?.let {
                itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        private fun setNameText(errorMessage: String?) {
            binding.emailInput.showErrorMessage(
                errorMessage,
                animated = false
            )

            errorMessage?.let {
                itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        /**
         * Handlers are set again on every bind because holders are recycled across positions;
         * adapterPosition is read at click time, not captured here.
         */
        fun bind(invitation: HouseholdInvitation) {

            binding.primaryButton.setOnClickListener {
                saveInvitation()
            }

            binding.secondaryButton.setOnClickListener {
                editInvitation()
            }

            binding.nameInput.setImeAction(
                EditorInfo.IME_ACTION_DONE,
                R.string.sign_in_CTA
            ) { _, actionId, _ ->
                when (actionId) {
                    // Done presses the primary button only while it is enabled, and reports the
                    // action as handled either way; other actions return false so that the default
                    // handling runs.
                    EditorInfo.IME_ACTION_DONE -> {
                        if (binding.primaryButton.isEnabled) {
                            binding.primaryButton.performClick()
                        }
                        true
                    }
                    else -> false
                }
            }

            with(binding) {
                container.isSelected = invitation.expanded
                emailInput.setError(invitation.nameError)
                // A missing invitation or a missing field shows a single space rather than empty
                // text.
                emailInput.setText(invitation.invitation?.preferredName ?: " ")
                nameInput.setError(invitation.emailError)
                nameInput.setText(invitation.invitation?.emailAddress ?: " ")
                secondaryButton.setVisibility(invitation.emailErrorVisibility)
                title.setVisibility(invitation.nameErrorVisibility)
            }

        }

        /**
         * Watchers are added once per holder here, not in bind, so recycling does not stack
         * duplicate listeners.
         */
        init {
            binding.nameInput.textInputEditText
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (isEditingRow()) {
                            // The validator gets this row's position, the typed text and every
                            // row's email from the current state, with missing ones as empty
                            // strings, so it can judge the entry against the other rows.
                            setEmailText(
                                getEmailErrorUseCase(
                                    EmailInviteValidator.EmailErrorParameters(
                                        index = bindingAdapterPosition,
                                        email = s.toString(),
                                        invitationList = (viewModel.state.value as InviteMembersState).invitationList.map { invitation ->
                                            invitation.invitation?.emailAddress ?: ""
                                        }
                                    )
                                )
                            )
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })

            binding.emailInput.textInputEditText
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (isEditingRow()) {
                            // Names are checked on their text alone.
                            setNameText(
                                getNameErrorUseCase(s.toString())
                            )
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
        }
    }

    /**
     * The collapsed row's content comes from the binding's view model variable; tapping anywhere
     * on it only asks the view model to expand this position.
     */
    class AddMemberViewHolder(
        private val viewModel: InviteMembersViewModel,
        private val binding: InviteMemberCollapsedBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invitation: HouseholdInvitation) {
            with(binding) {
                setViewModel(invitation)
                itemView.setOnClickListener {
                    this@AddMemberViewHolder.viewModel
                        .dispatch(InviteMembersAction.ExpandCell(adapterPosition))
                }
            }
        }
    }

    /**
     * 0 selects the editable form and 1 the collapsed row; position -1, RecyclerView's no-position
     * marker, falls back to 0 without touching the list.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == -1) return 0

        return when (
            getItem(position).expanded
        ) {
            false -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.let {
            val invitationRequestUiModel = getItem(position)

            when (it) {
                is InvitationViewHolder -> {
                    it.bind(invitation = invitationRequestUiModel)
                }
                is AddMemberViewHolder -> {
                    it.bind(invitation = invitationRequestUiModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        val invitationBinding: ViewBinding

        if (viewType == 0) {
            invitationBinding = InviteMemberBinding.inflate(inflater, parent, false)

            viewHolder = InvitationViewHolder(
                invitationAdapter = this,
                viewModel = viewModel,
                getEmailErrorUseCase = getEmailErrorUseCase,
                getNameErrorUseCase = getNameErrorUseCase,
                binding = invitationBinding
            )
        } else {
            invitationBinding = InviteMemberCollapsedBinding.inflate(inflater, parent, false)

            viewHolder = AddMemberViewHolder(
                viewModel = viewModel,
                binding = invitationBinding
            )
        }
        return viewHolder
    }

    /**
     * The item is looked up at call time, so the invitation removed is whatever currently sits at
     * the clicked position.
     */
    private fun sendEditInvitation(position: Int) {
        val invitation = getItem(position)

        viewModel.dispatch(InviteMembersAction.RemoveInvitation(invitation))
    }

    companion object {
        /**
         * Rows match by index and are unchanged only when equals holds, so flipping expanded
         * rebinds the row, and a changed view type makes RecyclerView create a holder of the other
         * kind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HouseholdInvitation>() {
            override fun areItemsTheSame(
                oldItem: HouseholdInvitation,
                newItem: HouseholdInvitation
            ): Boolean = oldItem.index == newItem.index

            override fun areContentsTheSame(
                oldItem: HouseholdInvitation,
                newItem: HouseholdInvitation
            ): Boolean = oldItem == newItem
        }
    }
}
