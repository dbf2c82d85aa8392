/*
 * Shows a scannable card with its name, points, barcode number and barcode image, driven by
 * CyneLinViewModel states and events. The fragment is injected in onAttach, binds its views in
 * onViewCreated and drops them in onDestroyView, and in between every view access goes through
 * requireBinding. Each onResume dispatches Init with the barcode height and then, after the next
 * layout pass, reports the measured barcode image size. The window is forced to full brightness on
 * entry, and the starting brightness saved in view model state is put back in onPause.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.sap.mdc.loblaw.nativ.R
import app.databinding.CardBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import app.scannable.CyneLinAction
import app.scannable.CyneLinEvent
import app.scannable.CyneLinState

/**
 * MVI Fragment that displays a full screen Scannable Card.
 *
 */
class VerticalCardView : MviFragment<CyneLinAction, CyneLinEvent, CyneLinState, CyneLinViewModel>() {

    //region Attributes
    @Inject
    lateinit var factory: CyneLinViewModel.CyneLinViewModelFactory

    /**
     * Non-null only between onViewCreated and onDestroyView, so requireBinding throws outside that
     * span.
     */
    private var binding: CardBinding? = null

    //endregion

    //region Properties
    private val viewModelLazy = viewModels<CyneLinViewModel> { factory }

    /**
     * The factory it is built from is injected in onAttach, so the first read must come after
     * that.
     */
    override val viewModel: CyneLinViewModel
        get() = viewModelLazy.value

    override val containerId = R.layout.layout_card

    override val layoutId = R.string.nav_card

    private var fullscreen = false

    private fun requireBinding(): CardBinding {
        return binding ?: throw IllegalStateException("View has been destroyed")
    }

    private fun initBrightness() {
        // Throws if the fragment is no longer attached to an activity
        requireActivity()
        // The system setting runs from 0 to 255 and the window wants 0 to 1, so 128 becomes about
        // 0.502; a missing setting falls back to 0.
        val brightness = Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0) / 255f
        // Stored in state so that restoreBrightness can later return the window to this value.
        viewModel.dispatch(CyneLinAction.SaveStartingScreenBrightness(brightness))
        setWindowBrightness(1f)
    }

    private fun restoreBrightness() {
        // Skipped when detached, because setWindowBrightness calls requireActivity, which would
        // throw.
        activity?.run {
            setWindowBrightness(viewModel.state.value.startingBrightness)
        }
    }

    private fun setWindowBrightness(screenBrightness: Float) {
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = screenBrightness
        // Writing the attributes back is what applies the change, since editing the returned
        // object alone does not.
        requireActivity().window.attributes = layoutParams
    }

    //endregion

    //region Helper Methods
    override val isFragmentVisible get() = fullscreen

    private fun initViews() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the view model is first read, because the view model is built with the
        // injected factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onPause() {
        // Restores before super, while the activity is still attached.
        restoreBrightness()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // getDimension returns pixels, so the barcode height goes to the view model in screen
        // pixels.
        viewModel.dispatch(
            CyneLinAction.Init(
                requireContext().resources.getDimension(R.dimen.height_barcode),
                false
            )
        )

        // This is in addition to the call in onViewCreated, so the brightness is raised again when
        // coming back from the card root.
        if (navigationManager.getPreviousDestination() == NavigationManagerImpl.RootIndex.CARD_ROOT) {
            initBrightness()
        }

        requireBinding().cardContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The callback can arrive after onDestroyView, and then nothing is done; the
                // listener removes itself so the size is sent once for each registration.
                binding?.let { binding ->
                    binding.cardContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Width and height are the laid-out size of the barcode image, which is only
                    // known after layout.
                    viewModel.dispatch(CyneLinAction.SetCardDimensions(0, binding.cardBarcode.width, binding.cardBarcode.height))
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the inner card layout found in the view, not to the fragment's root view.
        binding = CardBinding.bind(view.findViewById(R.id.layout_card_main))

        initBrightness()

        requireBinding().layoutCardPointsTable.setOnClickListener { onPointsClicked(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onPointsClicked(view: View) {
        navigateToDirections(CardViewNavDirections.toPointsDisplayView())
    }

    override fun handleEvent(event: CyneLinEvent) {
        when (event) {
            is CyneLinEvent.Dismiss -> onBackPressed()
        }
    }

    override fun render(state: CyneLinState) {
        requireBinding().cardName.text = state.name
        requireBinding().cardPoints.text = state.points

        // With no barcode the number keeps its previous text, but the image below is still set,
        // and a null bitmap clears it.
        state.barcode?.let {
            requireBinding().cardBarcodeNum.contentDescription = it.contentDescription
            requireBinding().cardBarcodeNum.text = it.formattedBarcode
        }
        requireBinding().cardBarcode.setImageBitmap(state.bitmap)
    }

    //endregion
}
