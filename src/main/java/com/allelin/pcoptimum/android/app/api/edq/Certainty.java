package com.allelin.pcoptimum.android.app.api.edq;

/**
 * Certainty codes--post Address Verification
 *
 */
public enum Certainty {
    /**
     * Only two outcomes. A switch over Certainty has no third case to handle.
     */
    VERIFIED,
    INVALID
}
