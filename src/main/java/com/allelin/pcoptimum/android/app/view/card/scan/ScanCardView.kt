/*
 * Scans a card barcode for one card type taken from the fragment arguments and checks the decoded
 * text against that type's digit pattern. A match sends a display form of the number back to the
 * target fragment. The base class starts the CaptureManager, and onViewCreated then adds a
 * continuous-decode callback and a torch listener on the same scanner view. lastScanned suppresses
 * repeats of one value until it is reset after a second of quiet. Each accepted or rejected scan
 * is reported to analytics by card type, and the camera permission result decides whether scanning
 * continues, help opens or the screen closes.
 */
package com.allelin.pcoptimum.android.app.view.card.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import butterknife.BindView
import butterknife.OnClick
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import extensions.disposeWithViewModel
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class ScanCardView : BaseScanFragment(){

    @BindView(R.id.scanner)
    lateinit var scanner : DecoratedBarcodeView

    @BindView(R.id.success)
    lateinit var successImage : View

    @BindView(R.id.toggle_flash)
    lateinit var toggleTorch : ImageButton

    /**
     * Mirrors the torch state reported by the torch listener, not the button; toggleTorch reads it
     * to choose the next call.
     */
    private var torchOn = false

    /**
     * Last decoded text; a repeat of it is ignored in barcodeResult until the debounce set up in
     * onResume resets it.
     */
    private val lastScanned: BehaviorSubject<String> = BehaviorSubject.create("")

    /**
     * Missing arguments or a null cyneLinType give UNKNOWN; a name that is not an enum constant
     * makes valueOf throw IllegalArgumentException on first access.
     */
    private val type by lazy {
        arguments?.let {
            ScanCardViewArgs.fromBundle(it).cyneLinType
                ?.let { arg -> CardType.valueOf(arg) } ?: CardType.UNKNOWN
        } ?: CardType.UNKNOWN
    }

    override fun getBarcodeView(): DecoratedBarcodeView {
        return scanner
    }

    override val isFragmentVisible: Boolean = true

    /**
     * Resolved per card type from the lazy type; UNKNOWN yields 0.
     */
    override val layoutId: Int
        get() = when(type) {
            CardType.PC_PLUS -> R.string.barcode_scan_pcplus_title
            CardType.SHOPPERS_OPTIMUM -> R.string.barcode_scan_shoppers_title
            CardType.PC_OPTIMUM -> R.string.barcode_scan_pcoptimum_title
            else -> 0
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so whatever it supplies is in place before the view
        // callbacks below run.
        AppComponentHolder.featureComponent.inject(this)
    }

    @OnClick(R.id.help, R.id.toggle_flash)
    fun onClick(view: View) {
        when (view.id) {
            R.id.toggle_flash -> toggleTorch()
            R.id.help -> navigateToHelp()
        }
    }

    private fun navigateToHelp() {
        navigateToDirections(
            ScanCardViewDirections
                .actionToBarcodeScannerHelpView(type.name))
    }

    /**
     * Same forwarding as the base class, but through the bound scanner, which getBarcodeView also
     * returns.
     */
    override fun onKey(view:View, keyCode : Int, event : KeyEvent) : Boolean {
        return scanner.onKeyDown(keyCode, event) || view.onKeyDown(keyCode, event)
    }

    /**
     * Only request code 250 is handled; any other code is dropped without reaching the
     * CaptureManager.
     */
    override fun onRequestPermissionsResult(requestCode:Int, permissions : Array<String>, grantResults : IntArray) {
        if(requestCode == 250) {
            // An empty grantResults counts as denied.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only on a grant is the result passed to the base class, which forwards it to the
                // CaptureManager.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)

                // After a grant the help screen opens only while the camera help is marked unseen.
                if ( !pcOptimumPreferences.hasSeenCameraHelp()) {
                    navigateToHelp()
                }

            } else {
                // On denial the screen navigates back before the error snackbar is shown.
                navigationManager.navigateBack()

                getString(R.string.barcode_scan_permissions_error).apply {
                    showSnackbar(this, 2)
                }
            }
        }
    }

    override fun onResume() {

        // Shows the scan hint once, ten seconds after each resume, on the main thread.
        Observable.fromCallable { getString(R.string.barcode_scan_hint) }
            .delay(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSnackbar(it, 1) }
            .disposeWithViewModel(this)

        // Clears the last scanned value after a scan so the same barcode is accepted again
        lastScanned.filter{!it.isBlank()}.debounce(1, TimeUnit.SECONDS).subscribe{lastScanned.onNext("")}
            .disposeWithViewModel(this)

        // Calling super last resumes the camera only after both subscriptions are in place.
        super.onResume()
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        // super sets up the CaptureManager and starts its decode before the continuous callback
        // below is registered on the same view.
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setStatusBarColor(R.color.white)


        applyCardTypeActions()

        scanner.apply{
            setStatusText("")
            // The torch listener is registered only below, so this call leaves torchOn and the
            // button icon unchanged.
            setTorchOff()

            decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                    with(result.toString()) {
                        // Text equal to the last scan is dropped, so a barcode held in view is
                        // handled once until lastScanned is reset.
                        if(lastScanned.hasValue() && lastScanned.value == this) {
                            return
                        }

                        // Recorded before validation, so a rejected code is also suppressed until
                        // the reset, which keeps its error snackbar from repeating on each decode.
                        lastScanned.onNext(this)

                        // Full-string match: 19 digits pass for PC_PLUS and PC_OPTIMUM, and 12
                        // digits pass for SHOPPERS_OPTIMUM.
                        if (type.matchesPattern(this)) {

                            visibility = View.VISIBLE
                            // Decoding is paused so no further results arrive while the number is
                            // returned and the screen navigates back.
                            pause()
                            updateScanState(true)
                            // view is the onViewCreated parameter, which supplies the Context used
                            // to read the prefix strings.
                            returnResult(type.getDisplayCardNumber(view.context, this))
                            return
                        } else {

                            updateScanState(false)

                            // UNKNOWN falls to the empty branch, so it gets no snackbar, and
                            // updateScanState records nothing for it either.
                            when (type) {
                                CardType.PC_PLUS -> {
                                    getString(R.string.barcode_scan_pcplus_error).apply {
                                        showSnackbar(this, 2)
                                    }
                                }
                                CardType.SHOPPERS_OPTIMUM ->
                                {
                                    getString(R.string.barcode_scan_shoppers_error).apply {
                                        showSnackbar(this, 2)
                                    }
                                }
                                CardType.PC_OPTIMUM ->
                                {
                                    getString(R.string.barcode_scan_pcoptimum_error).apply {
                                        showSnackbar(this, 2)
                                    }
                                }
                                else -> {}
                            }

                            return
                        }
                    }
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            })

            setTorchListener(object : DecoratedBarcodeView.TorchListener {
                // Each state swaps the button icon and replaces the accessibility delegate, so the
                // announced action text follows the torch state.
                override fun onTorchOff() {
                    torchOn = false
                    toggleTorch.setImageDrawable(context.resources.getDrawable(R.drawable.ic_torch_on))
                    ViewCompat.setAccessibilityDelegate(toggleTorch, object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host : View, info : AccessibilityNodeInfoCompat) : Unit  {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16,
                                getString(R.string.barcode_scan_flash_off_acc)))
                        }
                    })
                }

                override fun onTorchOn() {
                    torchOn = true
                    toggleTorch.setImageDrawable(context.resources.getDrawable(R.drawable.ic_torch_off))
                    ViewCompat.setAccessibilityDelegate(toggleTorch, object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host : View, info : AccessibilityNodeInfoCompat) : Unit {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16,
                                getString(R.string.barcode_scan_flash_on_acc)))
                        }
                    })
                }


            })
        }

    }

    private fun applyCardTypeActions(){
        when (type) {
            CardType.PC_PLUS -> {
                analyticsManager.trackPcPlusScanScreen()
            }
            CardType.SHOPPERS_OPTIMUM -> analyticsManager.trackShoppersScanScreen()
            CardType.PC_OPTIMUM -> analyticsManager.trackPcOptimumScanScreen()
            else -> {}
        }
    }

    /**
     * The call is chosen from torchOn, and the flag changes only when the scanner reports the new
     * state through the listener.
     */
    private fun toggleTorch() {
        torchOn.let {
            if(it) {
                scanner.setTorchOff()
            } else {
                scanner.setTorchOn()
            }
        }
    }

    /**
     * Sends analytics per card type; failures carry the error code SCAN_INCORRECT, and UNKNOWN
     * sends nothing.
     */
    fun updateScanState(isSuccess : Boolean) {
        when (type) {
            CardType.PC_PLUS -> {
                if(isSuccess) analyticsManager.trackPcPlusScanSuccess()
                else analyticsManager.trackPcPlusScanError("SCAN_INCORRECT")

            }
            CardType.SHOPPERS_OPTIMUM -> {
                if(isSuccess) analyticsManager.trackShoppersScanSuccess()
                else analyticsManager.trackShoppersScanError("SCAN_INCORRECT")
            }
            CardType.PC_OPTIMUM -> {
                if(isSuccess) analyticsManager.trackPcOptimumScanSuccess()
                else analyticsManager.trackPcOptimumScanError("SCAN_INCORRECT")
            }
            else -> {}
        }
    }

    /**
     * Delivers the number straight to the target fragment's onActivityResult as extra
     * scanCardResult with RESULT_OK. It then navigates back in every case, even with no target or
     * a null result.
     */
    fun returnResult(result : String?) {
        targetFragment?.let { fragment ->
            Intent().apply {
                putExtra("scanCardResult", result)
                fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, this)
            }
        }

        navigationManager.navigateBack()
    }

    override fun onComplete() {
    }

    override val containerId: Int = R.layout.layout_scan_card

    /**
     * matchesPattern uses pattern as a whole-string regex; the empty pattern of UNKNOWN matches
     * only an empty string.
     */
    enum class CardType(private val pattern : String) {
        PC_PLUS("^[0-9]{19}"),
        SHOPPERS_OPTIMUM("^[0-9]{12}"),
        PC_OPTIMUM("^[0-9]{19}"),
        UNKNOWN("");


        fun getDisplayCardNumber
                    (context : Context,
                    cardNumber : String) : String? {

            // Returns null for any text that fails the pattern, even when called directly.
            if(matchesPattern(cardNumber)) {
                return when (this) {
                    // removePrefix leaves the number unchanged when it does not start with the
                    // resource prefix.
                    PC_PLUS -> cardNumber.removePrefix(context.resources.getString(R.string.conversion_conversionpcp_cardnumber_prefix))
                    // Drops the first two characters and the last one, so 123456789012 becomes
                    // 345678901.
                    SHOPPERS_OPTIMUM -> cardNumber.substring(2, cardNumber.length - 1)
                    PC_OPTIMUM -> cardNumber.removePrefix(context.resources.getString(R.string.pco_card_prefix))
                    else -> null
                }
            }

            return null
        }

        fun matchesPattern(cardNumber : String) : Boolean {
            // A new Regex is compiled on each call, and matches must cover the whole input, so 20
            // digits fail a 19-digit pattern.
            return Regex(pattern).matches(cardNumber)
        }
    }

    companion object


}
