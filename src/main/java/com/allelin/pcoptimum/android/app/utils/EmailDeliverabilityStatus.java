/*
 * Lists the stages of an email deliverability check and turns a check's Certainty into a final
 * stage.
 */
package com.allelin.pcoptimum.android.app.utils;

import com.allelin.pcoptimum.android.app.api.edq.Certainty;

public enum EmailDeliverabilityStatus {
    UNVERIFIED, VERIFYING, VERIFIED, INVALID;

    /**
     * Only Certainty.VERIFIED gives VERIFIED; any other value, null included, gives INVALID.
     */
    public static EmailDeliverabilityStatus fromCertainty(Certainty hasCertainty) {
        return hasCertainty == Certainty.VERIFIED ? VERIFIED : INVALID;
    }
}
