/*
 * Extends GdprSettings with an optional source configuration whose values take precedence until
 * gdprUpdated is set. Each getter applies the same test, reading from sourceConfig while it is
 * non-null and gdprUpdated is false, and otherwise from the fields inherited by this object.
 */
package app.gdpr;

import app.tracking.GdprSettings;
import gdpr.LegalBasis;

public class GdprSourceConfig extends GdprSettings {
    public boolean isEnabled;
    public boolean gdprUpdated;
    public GdprData gdpr;
    public GdprSettings sourceConfig;

    public GdprSourceConfig() {
        // Starts with CONTRACT and null document fields, which the getters return only when no
        // source config applies.
        super(LegalBasis.CONTRACT, null, null, null);
    }

    public LegalBasis getBasisForProcessing() {
        return sourceConfig != null && !gdprUpdated ?
                sourceConfig.basisForProcessing : basisForProcessing;
    }

    public String getDocumentDescription() {
        return sourceConfig != null && !gdprUpdated ?
                sourceConfig.documentDescription : documentDescription;
    }

    public String getDocumentId() {
        return sourceConfig != null && !gdprUpdated ?
                sourceConfig.documentId : documentId;
    }

    public String getDocumentVersion() {
        return sourceConfig != null && !gdprUpdated ?
                sourceConfig.documentVersion : documentVersion;
    }
}
