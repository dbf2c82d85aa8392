/*
 * Shows an email deliverability status as text and sets what screen readers hear. An empty text is
 * paired with an accessibility description, and an INVALID result is announced.
 */
package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.EmailDeliverabilityStatus;

import pco.offers.views.PcOptimumTextView;

public class EmailDeliverabilityTextView extends PcOptimumTextView {
    
    public EmailDeliverabilityTextView(Context context) {
        super(context);
    }

    public EmailDeliverabilityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailDeliverabilityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * status must not be null, because a switch on a null enum throws NullPointerException.
     */
    public void setStatus(EmailDeliverabilityStatus status) {
        switch (status) {
            case UNVERIFIED:
                // No visible text here, so the content description gives screen readers something
                // to read; the other cases clear it so their text is read.
                setText("");
                setContentDescription(getContext().getResources().getString(R.string.email_deliverability_acc));
                break;
            case VERIFYING:
                setText(R.string.email_deliverabililty_verifying);
                setContentDescription(null);
                break;
            case VERIFIED:
                setText(R.string.email_deliverability_verified);
                setContentDescription(null);
                break;
            case INVALID:
                setText(R.string.email_deliverability_invalid);
                setContentDescription(null);
                // The failure is announced at once, so a screen-reader user hears it without
                // moving focus to this view.
                announceForAccessibility(getText());
                break;
        }
    }
}
