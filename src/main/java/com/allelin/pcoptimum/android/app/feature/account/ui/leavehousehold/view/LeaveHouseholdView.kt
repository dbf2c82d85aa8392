/*
 * Shows how many points a member and their household hold before leaving, and sends
 * PointsUpdate.Clear to the view model when the leave button is tapped. The view model replies
 * with HouseholdEvent. Dismiss is treated as a successful leave: it is tracked, the screen
 * navigates back and a snackbar confirms. Views are reached through a binding that lives between
 * onViewCreated and onDestroyView, while the points text goes through a separately bound TextView
 * field.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import butterknife.BindView
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import app.databinding.LeaveHouseholdBinding
import com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel.LeaveHouseholdViewModel
import app.household.HouseholdEvent
import app.household.LeaveHouseholdState
import app.household.PointsUpdate
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.sap.mdc.loblaw.nativ.R
import java.util.HashMap
import javax.inject.Inject

class LeaveHouseholdView : MviFragment<PointsUpdate, HouseholdEvent, LeaveHouseholdState, LeaveHouseholdViewModel>() {

	/**
	 * Injected in onAttach and read lazily by the viewModels delegate on first access to
	 * viewModel.
	 */
	@Inject lateinit var factory: LeaveHouseholdViewModel.Listener

	override val containerId: Int = R.layout.layout_leave_household

	override val isFragmentVisible = true

	override val layoutId = R.string.account_household_leave_title

	override val viewModel: LeaveHouseholdViewModel by viewModels { factory }

	/**
	 * render writes the points text through this field rather than through the binding.
	 */
	@BindView(R.id.points) lateinit var points: TextView

	private var _binding: LeaveHouseholdBinding? = null

	private val binding: LeaveHouseholdBinding
		get() = _binding ?: throw IllegalStateException("View has been destroyed")

	/**
	 * Analytics are recorded first, then the screen navigates back, then the snackbar is shown
	 * with the success string.
	 */
	private fun onLeaveSuccess() {
		analyticsManager.trackLeaveHouseholdSuccess()
		navigationManager.navigateBack()
		showSnackbar(getString(R.string.account_household_leave_success), 0)
	}

	private fun bindListeners() {
		binding.leaveHouseholdButton.setOnClickListener {
			viewModel.dispatch(PointsUpdate.Clear)
		}
	}

	//region inherited

	override fun onAttach(context: Context) {
		super.onAttach(context)
		AppComponentHolder.featureComponent.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The binding is rooted at the R.id.coordinator child of the inflated view.
		_binding = LeaveHouseholdBinding.bind(view.findViewById(R.id.coordinator))
		viewModel.dispatch(PointsUpdate.Reset)
		setupToolbar()
		bindListeners()
		viewModel.dispatch(PointsUpdate.Reset)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	//endregion

	//region abstract

	override fun onComplete() {
		analyticsManager.trackLeaveHouseholdScreen()
	}

	override fun handleEvent(event: HouseholdEvent) {
		// Only Dismiss has a branch; any other HouseholdEvent is ignored.
		when (event) {
			is HouseholdEvent.Dismiss -> onLeaveSuccess()
		}
	}

	override fun render(state: LeaveHouseholdState) {

		// Each key string from resources maps to a bold ChronicleDisplayBold span. For example,
		// pointsForMember 1200 and pointsForHousehold 5000 place "1200" and "5000" where the two
		// keys appear.
		val replacements = HashMap<String, SpannableProvider>().apply {
			put(
				requireContext().getString(R.string.key_Value),
				PlainTextSpannable(
					state.pointsForMember.toString(),
					SpanOptions.Builder().setFont(TypefaceProvider.FontName.ChronicleDisplayBold, false).build()
				)
			)
			put(
				requireContext().getString(R.string.key_Value2),
				PlainTextSpannable(
					state.pointsForHousehold.toString(),
					SpanOptions.Builder().setFont(TypefaceProvider.FontName.ChronicleDisplayBold, false).build()
				)
			)
		}

		// The spannable is rebuilt on every render by replacing the keys in the content template
		// with their spans.
		points.text = MarkupReplacer.buildSpannable(
			requireContext(),
			getString(R.string.account_account_household_leave_content_you_leave_points),
			replacements
		)

	}

	//endregion

}
