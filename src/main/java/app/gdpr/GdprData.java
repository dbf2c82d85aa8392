/*
 * Holds a legal basis and document identifiers for GDPR processing, and turns them into a
 * SchemaPayload under a fixed gdpr schema. Because all fields are final, toContext builds an equal
 * map on every call.
 */
package app.gdpr;

import app.payload.SchemaPayload;
import gdpr.LegalBasis;

import java.util.HashMap;
import java.util.Map;

public class GdprData {
    public final LegalBasis basisForProcessing;
    public final String documentId;
    public final String documentVersion;
    public final String documentDescription;

    public GdprData(LegalBasis basisForProcessing, String documentId,
                    String documentVersion, String documentDescription) {
        this.basisForProcessing = basisForProcessing;
        this.documentId = documentId;
        this.documentVersion = documentVersion;
        this.documentDescription = documentDescription;
    }

    /**
     * Returns a gdpr context containing the GDPR configuration data.
     */
    public SchemaPayload toContext() {
        Map<String, Object> map = new HashMap<>();
        // The basis text is lowercased, so a basis whose toString is CONTRACT is stored as
        // "contract"; a null basis throws a NullPointerException here.
        map.put("basisForProcessing", basisForProcessing.toString().toLowerCase());
        // HashMap accepts null values, so null document fields are stored as null entries.
        map.put("documentId", documentId);
        map.put("documentVersion", documentVersion);
        map.put("documentDescription", documentDescription);

        return new SchemaPayload(DEFAULT_SCHEMA, map);
    }

    /**
     * Schema URI attached to every payload that toContext returns.
     */
    private static final String DEFAULT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/gdpr/jsonschema/1-0-0";
}
