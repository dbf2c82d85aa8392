/*
 * Shows the outcome of a points card activation: it renders the new point balance and redeemable
 * dollar value from the state, and turns taps, close-menu and back presses into PointsEvents for
 * the view model. NavigationEvents come back through handleEvent and either navigate or open a
 * bottom sheet of other card types to link. The binding lives only between onViewCreated and
 * onDestroyView, so render and the click handlers depend on that window. Injection in onAttach
 * must happen before viewModel is first read, because the delegate's factory lambda reads the
 * injected factory field.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess.ConfirmPcOptimumActivationViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.PointsSummaryBinding
import javax.inject.Inject
import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet
import points.activation.state.ConfirmPcoActivationState
import points.activation.state.NavigationEvent
import points.activation.state.PointsEvent

class PcOptimumActivationSuccessView :
    MviFragment<
            PointsEvent,
            NavigationEvent,
            ConfirmPcoActivationState,
            ConfirmPcOptimumActivationViewModel,
            >() {
    private var binding: PointsSummaryBinding? = null
    /**
     * Throws if called before onViewCreated has bound the views or after onDestroyView has cleared
     * them, so render must only run while the view exists.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")
    override val containerId: Int = R.layout.layout_pco_success_view
    override val layoutId: Int = R.string.conversion_pco_title
    override val isFragmentVisible: Boolean = true
    /**
     * The viewModels delegate is lazy: the lambda runs on first access, and factory is a lateinit
     * that throws if read before injection.
     */
    override val viewModel: ConfirmPcOptimumActivationViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ConfirmPcOptimumActivationViewModel.ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory, so this has to run before anything touches viewModel.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views; any later
        // requireBinding call throws instead.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other item id dispatches nothing, and the return value always comes from super.
            R.id.close -> viewModel.dispatch(PointsEvent.Close)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        viewModel.dispatch(PointsEvent.Back)
        // Returning true marks back as handled here; what actually happens on back is left to the
        // view model's reaction to Back.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the child with id container, not from the fragment's root view.
        binding = PointsSummaryBinding.bind(view.findViewById(R.id.container))
        bindClickListeners()
        setupToolbar()
        // The toolbar is configured and then hidden right away.
        setToolbarVisible(false)
        // Dispatched last, so listeners and toolbar are ready before the view model reacts and
        // starts sending state.
        viewModel.dispatch(PointsEvent.ViewCreated)
    }

    override fun render(state: ConfirmPcoActivationState) {
        requireBinding.newPointBalance.text = state.formattedPointValue
        // The dollar value is not set as plain text but as a styled span built by
        // buildPointsSummary.
        requireBinding.newPointRedeemableValue.text = buildPointsSummary(state.formattedDollarValue)
    }

    override fun handleEvent(event: NavigationEvent) {
        // NavigationEmpty does not navigate; it opens the dialog for linking another card.
        when (event) {
            is NavigationEvent.NavigateTo -> navigateToDirections(event.navDirections)
            is NavigationEvent.NavigationEmpty -> showOtherCardsDialog()
        }
    }

    override fun onComplete() = Unit

    private fun bindClickListeners() {
        with(requireBinding) {
            addAnotherCard.setOnClickListener {
                onFirstButtonClick(it)
            }

            showOffersButton.setOnClickListener {
                onSecondButtonClick(it)
            }

            newPointRedeemableValue.setOnClickListener {
                onThirdButtonClick(it)
            }
        }
    }

    private fun onFirstButtonClick(clickedView: View) {
        viewModel.dispatch(PointsEvent.AddAnotherCardClicked)
    }

    private fun onSecondButtonClick(clickedView: View) {
        viewModel.dispatch(PointsEvent.ShowOffersClicked)
    }

    private fun onThirdButtonClick(clickedView: View) {
        viewModel.dispatch(PointsEvent.RedeemableValueClicked)
    }

    private fun showOtherCardsDialog() {
        // The four items are listed in a fixed order that onOtherCardSelected relies on. Each item
        // is built from a title string, an accessibility-style second string and a card icon.
        PcoBottomSheet.PcoBottomSheetBuilder(requireContext())
            .setTitle(getString(R.string.conversion_link_another_title))
            .setItems(
                listOf(
                    BottomSheetItem(
                        getString(R.string.conversion_link_another_pco),
                        getString(R.string.conversion_link_another_pco_acc),
                        R.drawable.ic_pco_card_pink
                    ),
                    BottomSheetItem(
                        getString(R.string.conversion_link_another_pcp),
                        getString(R.string.conversion_link_another_pcp_acc),
                        R.drawable.ic_pcp_card
                    ),
                    BottomSheetItem(
                        getString(R.string.conversion_link_another_so),
                        getString(R.string.conversion_link_another_so_acc),
                        R.drawable.ic_so_card
                    ),
                    BottomSheetItem(
                        getString(R.string.conversion_link_another_pcf),
                        getString(R.string.conversion_link_another_pcf_acc),
                        R.drawable.ic_pcf_card
                    ),
                ), ::onOtherCardSelected
            ).build().show()
    }

    // The index follows the order of the items in showOtherCardsDialog.
    private fun onOtherCardSelected(
        dialog: DialogInterface,
        index: Int,
    ) {
        // For example, tapping the third row gives index 2 and dispatches LinkSoCard; an index
        // outside 0 to 3 dispatches nothing.
        when (index) {
            0 -> {
                viewModel.dispatch(PointsEvent.LinkPcoCard)
            }
            1 -> {
                viewModel.dispatch(PointsEvent.LinkPcpCard)
            }
            2 -> {
                viewModel.dispatch(PointsEvent.LinkSoCard)
            }
            3 -> {
                viewModel.dispatch(PointsEvent.LinkPcfCard)
            }
        }
    }

    /**
     * Passes the key_amount string, the formatted dollar value and the redeemable-value template
     * to MarkupReplacer, with span options that set the NoirBold font, and returns the resulting
     * SpannableStringBuilder.
     */
    private fun buildPointsSummary(formattedValue: String): SpannableStringBuilder =
        MarkupReplacer.formatResource(
            requireContext(),
            R.string.key_amount,
            formattedValue,
            R.string.conversion_points_summary_redeemable_value,
            SpanOptions.Builder(requireContext())
                .setFont(TypefaceProvider.FontName.NoirBold, false)
                .build()
        )
}
