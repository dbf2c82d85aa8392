/*
 * Butter Knife binding that connects the seven child views of the custom text input: the error
 * text, a validation area with its requirements text and image, a content-description text view,
 * the edit text and its enclosing layout. The constructor resolves each view by id from the source
 * view and writes it to the matching field of the target, and unbind nulls the same seven fields.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcOptimumTextInputEditText_ViewBinding implements Unbinder {
    private PcOptimumTextInputEditText target;

    public PcOptimumTextInputEditText_ViewBinding(PcOptimumTextInputEditText target, View source) {
        this.target = target;
        // Every lookup is required and typed: each id must exist under source and hold a view of
        // the listed class, or the constructor throws and leaves the remaining fields unset.
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_error, "field 'errorTextView'", PcOptimumTextView.class);
        target.validationRoot = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_validation_root, "field 'validationRoot'", ViewGroup.class);
        target.validationTextView = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_validation_requirements, "field 'validationTextView'", PcOptimumTextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_validation_image, "field 'image'", ImageView.class);
        target.editTextContentDescription = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_content_description, "field 'editTextContentDescription'", TextView.class);
        target.textInputEditText = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_text, "field 'textInputEditText'", PcOptimumEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.pc_optimum_text_input_edit_text_layout, "field 'textInputLayout'", PcOptimumTextInputLayout.class);
    }

    /**
     * Can run only once per binding; a second call throws IllegalStateException.
     */
    public void unbind() {
        PcOptimumTextInputEditText target = this.target;
        if (target != null) {
            this.target = null;
            target.errorTextView = null;
            target.validationRoot = null;
            target.validationTextView = null;
            target.image = null;
            target.editTextContentDescription = null;
            target.textInputEditText = null;
            target.textInputLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
