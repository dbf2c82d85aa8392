/*
 * Runs the account landing screen by binding the layout, turning row clicks into
 * AccountLandingEvent values sent to the view model, and redrawing the views from each
 * AccountLandingState in render. Navigation output comes back through handleEvent: NavigateTo is
 * forwarded as nav directions, and Back opens a Medallia form whose success dispatches Cancel. The
 * binding exists only between onViewCreated and onDestroyView, and every view access goes through
 * a getter that throws outside that window. The lifecycle callbacks also dispatch events: Refresh
 * once the view is ready, Back on each resume, and Retry just before the view is torn down.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.landing.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import account.landing.AccountLandingEvent
import account.landing.AccountLandingState
import account.landing.AccountNavigation
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import app.databinding.AccountLandingBinding
import app.component.AppComponentHolder
import app.diagnostics.logSevere
import com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel.ActionViewModel
import app.vo.RendaVanVo
import app.vo.PcInsidersBannerVo
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class AccountLandingView : MviFragment<AccountLandingEvent, AccountNavigation, AccountLandingState, ActionViewModel>() {

	/**
	 * Filled by injection in onAttach, and it must be set before viewModel is first read, because
	 * the viewModels delegate asks this factory for the instance lazily on first access.
	 */
	@Inject lateinit var factory: ActionViewModel.Factory

	override val containerId: Int = R.layout.layout_account_landing

	override val isFragmentVisible = false

	override val layoutId = R.string.empty

	override val viewModel: ActionViewModel by viewModels { factory }

	/**
	 * Non-null only from onViewCreated until onDestroyView clears it.
	 */
	private var _binding: AccountLandingBinding? = null

	/**
	 * Throws instead of returning null, so a render or click that arrives after onDestroyView
	 * fails loudly rather than touching stale views.
	 */
	private val binding: AccountLandingBinding
		get() = _binding ?: throw IllegalStateException("View has been destroyed")

	/**
	 * A fresh callback is made for each form display. On error, both the code and the message may
	 * be null when e is null, and they are only logged. On success, Cancel is dispatched to the
	 * view model.
	 */
	private fun createMedalliaCallback(): MDResultCallback {
		return object : MDResultCallback {

			override fun onError(e: MDExternalError?) {
				val errorCode = e?.errorCode
				val message = e?.message
				logSevere("Medallia::showForm FAILED $errorCode $message")
			}

			override fun onSuccess() {
				viewModel.dispatch(AccountLandingEvent.Cancel)
				logSevere("Medallia::showForm success")
			}
		}
	}

	private fun showMedalliaForm() {
		MedalliaDigital.showForm("891", createMedalliaCallback())
	}

	/**
	 * Title, subtitle and start icon of the live chat row all come from the single RendaVanVo in
	 * the state.
	 */
	private fun bindHeader(vo: RendaVanVo) = with(binding.liveChatItem) {
		setTitle(vo.title)
		setSubTitle(vo.subTitle)
		setStartIcon(vo.startIcon)
	}

	/**
	 * Each field of the VO is a resource id. The toolbar takes a background resource, and the
	 * colours are resolved through ContextCompat with requireContext, which throws if the fragment
	 * is detached.
	 */
	private fun applyStatusStyle(statusVo: PcInsidersBannerVo) = with(binding) {
		appBar.toolbar.setBackgroundResource(statusVo.appBarBackground)
		appBar.name.setTextColor(ContextCompat.getColor(requireContext(), statusVo.landingNameTextColor))
		appBar.bannerTitle.setTextColor(ContextCompat.getColor(requireContext(), statusVo.landingBannerTitleTextColor))
		whiteTop.container.setBackgroundColor(ContextCompat.getColor(requireContext(), statusVo.accountWhiteTopFrameBackground))
		setStatusBarColor(statusVo.statusBarColor)
	}

	private fun bindClickListeners() = with(binding) {

		// This row is shown or hidden by isToDoCountVisible in render.
		finalSteps.root.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Close) }

		helpItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Start) }
		cardsItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Finish) }
		householdItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Pause) }
		settingsItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Resume) }
		inquiryItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Open) }
		contactItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Submit) }
		signOutButton.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Select) }

		pointsHelpItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Expand) }
		pointsItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Collapse) }
		insidersItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Reset) }
		feedbackItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Save) }

		liveChatItem.setOnClickListener { viewModel.dispatch(AccountLandingEvent.Dismiss) }

	}

	//region inherited

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection runs here so that factory is ready before viewModel is first touched in
		// onViewCreated.
		AppComponentHolder.featureComponent.inject(this)
	}

	override fun onDestroyView() {
		// Retry goes out while the binding is still set, and _binding is cleared last so nothing
		// later can reach the destroyed views.
		viewModel.dispatch(AccountLandingEvent.Retry)
		super.onDestroyView()
		_binding = null
	}

	override fun onResume() {
		super.onResume()
		viewModel.dispatch(AccountLandingEvent.Back)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The binding is rooted at the R.id.container child found inside the inflated view, not at
		// the view passed in.
		_binding = AccountLandingBinding.bind(view.findViewById(R.id.container))
		bindClickListeners()
		// The first state is requested only after the binding and listeners exist, so render has
		// views to write to.
		viewModel.dispatch(AccountLandingEvent.Refresh)
	}

	//endregion

	//region abstract

	override fun onComplete() {
		analyticsManager.trackAccountLandingScreen()
	}

	override fun handleEvent(event: AccountNavigation) {
		when (event) {
			is AccountNavigation.NavigateTo -> navigateToDirections(event.navDirections)
			// Back does not navigate here; it only shows the feedback form.
			AccountNavigation.Back -> showMedalliaForm()
		}
	}

	override fun render(state: AccountLandingState) = with(binding) {

		appBar.name.setText(state.name)
		householdItem.setSubTitle(state.householdMembersSubTitle)
		cardsItem.setSubTitle(state.accountCardsSubTitle)
		pointsItem.setSubTitle(state.householdPointsSubTitle)

		// When the VO is null, nothing is restyled and the colours from earlier renders stay in
		// place.
		state.pcInsidersBannerVo?.let(::applyStatusStyle)

		// Enabled and visible both follow isPcInsiders, so a hidden row also ignores clicks.
		insidersItem.isEnabled = state.isPcInsiders
		insidersItem.isVisible = state.isPcInsiders
		insidersItem.setSubTitle(state.pcInsidersSubscriptionSubTitle)

		finalSteps.root.isVisible = state.isToDoCountVisible

		// The header is rebound on every render, even when only other fields changed.
		bindHeader(state.rendaVanVo)
	}

	//endregion

	companion object

}
