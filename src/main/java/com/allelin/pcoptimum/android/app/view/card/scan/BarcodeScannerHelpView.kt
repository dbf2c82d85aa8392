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

    @BindView
    lateinit var header: TextView

    @BindView
    lateinit var description: TextView

    @BindView
    lateinit var continueButton: View

    @BindView
    lateinit var barcodeCardImage: ImageView

    @BindView
    lateinit var barcodeFobImage: ImageView


    override var titleRes: Int = 0
    // Card type from the navigation arguments, or null when no arguments were given
    private val scanType by lazy { arguments?.let { ScanCardView.CardType.valueOf(ScanCardViewArgs.fromBundle(it).type) } }
    override val hasBackNavigation: Boolean = true
    override val layoutId: Int = R.layout.layout_barcode_scanner_help

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The continue button is hidden once the network error warning has been shown, and visible
        // otherwise.
        continueButton.visibility = if (pcOptimumPreferences.isNetworkErrorWarningShown()) View.GONE else View.VISIBLE
        // The help counts as viewed as soon as the view is created, whether or not the user
        // continues.
        pcOptimumPreferences.setHelpViewed(true)

        val context = view.context

        // Only PC_OPTIMUM replaces the header, description and card image. Other card types, and a
        // null type, keep the layout's own content.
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

    override fun onComplete() {}

    @OnClick
    fun close() {
        navigationManager.navigateBack()
    }
}
