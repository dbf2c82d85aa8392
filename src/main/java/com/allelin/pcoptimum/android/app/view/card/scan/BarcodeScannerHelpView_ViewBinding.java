/*
 * Binds the help screen's views into a BarcodeScannerHelpView once its layout is inflated. The
 * constructor looks up the header, the description and two images by id and writes them into the
 * target's fields. It then hooks two tappable views, the continue button and the close view, to
 * the same target.close() call. All lookups run in the constructor, so the layout must already
 * contain every id or construction fails with the given description.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class BarcodeScannerHelpView_ViewBinding extends BaseFragment_ViewBinding {
    private BarcodeScannerHelpView target;

    private View continueButtonView;

    private View closeView;

    public BarcodeScannerHelpView_ViewBinding(BarcodeScannerHelpView target, View source) {
        super(target, source);

        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.barcodeCardImage = Utils.findRequiredViewAsType(source, R.id.iv_barcode_help_card, "field 'barcodeCardImage'", ImageView.class);
        target.barcodeFobImage = Utils.findRequiredViewAsType(source, R.id.iv_barcode_help_fob, "field 'barcodeFobImage'", ImageView.class);
        View view;
        // The continue button is both stored on the target and wired to close, so the one found
        // view serves both roles.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton' and method 'close'");
        target.continueButton = view;
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }
}
