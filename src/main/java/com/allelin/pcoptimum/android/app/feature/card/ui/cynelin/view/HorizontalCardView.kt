/*
 * A fragment that shows the card's barcode through the FullscreenHorizontalBarcode view, driven by
 * CyneLinViewModel through MviFragment's action, event and state cycle. On resume it dispatches
 * Init. Unless the previous destination is the card root, it saves the system brightness in the
 * view model and raises the window to full brightness. It also waits for the first layout pass to
 * report the barcode image size. On pause, under the same card-root check, the saved brightness is
 * restored. render copies state into the view, and a Dismiss event may force portrait orientation
 * and clear the back stack.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.sap.mdc.loblaw.nativ.R
import app.databinding.FullscreenBarcodeBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import app.scannable.CyneLinAction
import app.scannable.CyneLinEvent
import app.scannable.CyneLinState

class HorizontalCardView : MviFragment<CyneLinAction, CyneLinEvent, CyneLinState, CyneLinViewModel>() {
    @Inject
    lateinit var factory: CyneLinViewModel.CyneLinViewModelFactory

    /**
     * viewModels is lazy, so the factory only has to be injected before first access, and onAttach
     * does that.
     */
    override val viewModel: CyneLinViewModel by viewModels(factoryProducer = { factory })

    override val containerId = R.layout.layout_full_screen_horizontal_barcode

    override val isFragmentVisible = true

    override val layoutId = 0

    private var _binding: FullscreenBarcodeBinding? = null
    /**
     * Throws IllegalStateException if read before onViewCreated or after onDetach.
     */
    private val binding get() = checkNotNull(_binding) { "View has been destroyed" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed(): Boolean {
        viewModel.dispatch(CyneLinAction.Clear)
        // Always reports the back press as consumed.
        return true
    }

    override fun onDetach() {
        super.onDetach()
        // After this, reading `binding` throws, which is why the layout listener reads `_binding`
        // instead.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        if (!isCardRoot()) {
            restoreBrightness()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(CyneLinAction.Init(0f, true))
        if (!isCardRoot()) {
            // Saves the current brightness first, then raises the window to maximum.
            storeSystemBrightnessIsLessThanMax()
        }

        // Use OnGlobalLayoutListener to ensure the view is fully laid out before capturing dimensions
        binding.barcode.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener can fire after the binding is gone, so it does nothing then. It
                    // removes itself before dispatching, so each registration sends its dimensions
                    // only once.
                    _binding?.let { safeBinding ->
                        safeBinding.barcode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewModel.dispatch(
                            CyneLinAction.SetCardDimensions(
                                maxWidth = getBarcodeSizePx(),
                                width = safeBinding.barcode.horizontalBarcodeImageView.width,
                                height = safeBinding.barcode.horizontalBarcodeImageView.height,
                            ),
                        )
                    }
                }
            },
        )
    }

    override fun handleEvent(event: CyneLinEvent) {
        when (event) {
            is CyneLinEvent.Dismiss -> restorePortraitIfRequested()
        }
    }

    /**
     * The formatted number and its content description change only when `state.barcode` is
     * non-null, so earlier values stay otherwise. Name, points and bitmap are written on every
     * render.
     */
    override fun render(state: CyneLinState) = with(binding.barcode) {
        setDisplayCardName(state.name)
        setDisplayPoints(state.points)
        state.barcode?.run {
            setFormattedMemberAppBarcodeNumber(formattedBarcode)
            horizontalBarcodeFormattedNumberText.contentDescription = contentDescription
        }

        setMemberAppBarcodeBitmap(state.bitmap)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child with ID `fullscreen_horizontal_barcode`, not to the
        // fragment's root view.
        _binding = FullscreenBarcodeBinding.bind(view.findViewById(R.id.fullscreen_horizontal_barcode))
    }

    private fun setupViews() {}

    private fun isCardRoot(): Boolean = navigationManager.getPreviousDestination() == NavigationManagerImpl.RootIndex.CARD_ROOT

    private fun restorePortraitIfRequested() {
        // Nothing happens unless arguments exist and their
        // `portraitOrientationOnHardwareBackPressed` flag is true.
        arguments?.let { bundle ->
            if (HorizontalCardViewArgs.fromBundle(bundle).portraitOrientationOnHardwareBackPressed) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                navigationManager.clearBackStack()
            }
        }
    }

    private fun storeSystemBrightnessIsLessThanMax() {
        // The setting's 0–255 range, defaulting to 0 if missing, is scaled to the 0–1 range the
        // window expects. For example, 128 / 255 ≈ 0.502.
        val systemBrightPercentage = Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0).toFloat() / 255f
        viewModel.dispatch(CyneLinAction.SaveStartingScreenBrightness(systemBrightPercentage))
        setScreenBrightness(1f)
    }

    /**
     * Uses the `startingBrightness` held in state, which was sent earlier through
     * SaveStartingScreenBrightness.
     */
    private fun restoreBrightness(): Unit = setScreenBrightness(viewModel.state.value.startingBrightness)

    private fun setScreenBrightness(screenBrightness: Float) {
        // The attributes are copied, changed and reassigned, because assigning them back is what
        // makes the window apply the new brightness.
        val lp = requireActivity().window.attributes
        lp.screenBrightness = screenBrightness
        requireActivity().window.attributes = lp
    }

    /**
     * Converts 66 mm to pixels using the display's xdpi and truncates. For example, at 420 xdpi:
     * 66 / 25.4 × 420 ≈ 1091.3, which gives 1091.
     */
    private fun getBarcodeSizePx(): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 66f, resources.displayMetrics).toInt()

    companion object
}
