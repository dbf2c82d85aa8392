/*
 * Shows help for the barcode scanner and records in preferences that the help has been seen, so
 * later visits hide the continue button. When the navigation arguments name the PC Optimum card
 * type, it replaces the header, description and card image with styled PC Optimum versions. Other
 * types, or missing arguments, leave those views untouched. Both the continue and close buttons
 * navigate back.
 */
package com.allelin.pcoptimum.android.app.view.card.scan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.sap.mdc.loblaw.nativ.R

class BarcodeScannerHelpView : BaseFragment() {

    @BindView(R.id.header)
    lateinit var header: TextView

    @BindView(R.id.description)
    lateinit var description: TextView

    @BindView(R.id.btn_continue)
    lateinit var continueButton: View

    @BindView(R.id.iv_barcode_help_card)
    lateinit var barcodeCardImage: ImageView

    @BindView(R.id.iv_barcode_help_fob)
    lateinit var barcodeFobImage: ImageView


    override val layoutId: Int = 0
    // Card type from the navigation arguments, or null when no arguments were given
    private val scanType by lazy { arguments?.let { ScanCardView.CardType.valueOf(ScanCardViewArgs.fromBundle(it).cyneLinType) } }
    val hasBackNavigation: Boolean = true
    override val containerId: Int = R.layout.layout_barcode_scanner_help
    override val isFragmentVisible: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The continue button shows only on the first (automatic) visit: the flag is read before
        // this visit marks the help as seen.
        continueButton.visibility = if (pcOptimumPreferences.hasSeenCameraHelp()) View.GONE else View.VISIBLE
        pcOptimumPreferences.setHasSeenCameraHelp(true)

        val context = view.context

        // Reading scanType evaluates the lazy value here. A cyneLinType that matches no CardType
        // name makes valueOf throw IllegalArgumentException.
        if (scanType == ScanCardView.CardType.PC_OPTIMUM) {
            header.text = MarkupReplacer.styleText(
                getString(R.string.barcode_scan_help_pcoptimum_title),
                TypefaceProvider.FontName.NoirSemibold,
                context
            )
            description.text = MarkupReplacer.styleText(
                getString(R.string.barcode_scan_help_pcoptimum_instructions),
                TypefaceProvider.FontName.ChronicleDisplay,
                context
            )
            barcodeCardImage.setImageDrawable(context.resources.getDrawable(R.drawable.img_find_pco_back))
        }
    }

    /**
     * There is no completion work here, unlike the conversion instruction screens, which log an
     * analytics event.
     */
    override fun onComplete() {}

    /**
     * One handler serves both ids. On later visits the continue button is GONE, so close is the
     * only one of the two that can be tapped.
     */
    @OnClick(R.id.btn_continue, R.id.close)
    fun close() {
        navigationManager.navigateBack()
    }
}
