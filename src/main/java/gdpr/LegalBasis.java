package gdpr;

/**
 * Legal basis as defined by GDPR, Art.6.
 */
public enum LegalBasis {
    /**
     * Declared in the order of GDPR Article 6(1), points (a) to (f).
     */
    CONSENT,
    CONTRACT,
    LEGAL_OBLIGATION,
    VITAL_INTERESTS,
    PUBLIC_TASK,
    LEGITIMATE_INTERESTS
}
