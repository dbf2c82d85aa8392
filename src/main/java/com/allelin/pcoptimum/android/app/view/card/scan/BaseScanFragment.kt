/*
 * Hosts a barcode scanner inside a fragment by pairing a subclass-supplied DecoratedBarcodeView
 * with a CaptureManager. It forwards fragment lifecycle, permission and key events to that
 * manager. onViewCreated builds a scan intent through IntentIntegrator, initializes the manager
 * from it and starts decoding, and every later callback uses the manager created there.
 */
package com.allelin.pcoptimum.android.app.view.card.scan

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment

abstract class BaseScanFragment : BaseFragment(), View.OnKeyListener {

    /**
     * lateinit: onPause, onResume and onDestroyView throw if they are reached before onViewCreated
     * assigns it.
     */
    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView
    /**
     * Scan intent built once in onViewCreated and handed to the CaptureManager; it stays null
     * before that.
     */
    private var resultIntent: Intent? = null


    /**
     * Must return a laid-out view by the time onViewCreated runs, since the capture manager is
     * built around it there.
     */
    protected abstract fun getBarcodeView(): DecoratedBarcodeView

    protected fun getResultIntent(): Intent? {
        return resultIntent
    }

    override fun onDestroyView() {
        capture.onDestroy()
        capture.onPause()
        super.onDestroyView()
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return barcodeScannerView.onKeyDown(keyCode, event) || view.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        capture.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        capture.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        IntentIntegrator(activity)
            .apply {
                setOrientationLocked(false)
                resultIntent = createScanIntent()
            }

        barcodeScannerView = getBarcodeView()
        capture = CaptureManager(activity, barcodeScannerView)
        capture.initializeFromIntent(getResultIntent(), null)
        capture.decode()

        view.rootView.setOnKeyListener(this)
    }
}
