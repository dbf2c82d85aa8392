// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core.model;

/** One pre-chat form field: name, label, type, value and the transcript field it maps to. */
public class PreChatField {
    public final String name;
    public final String label;
    public final String type;
    public final Object value;
    public final String transcriptField;

    PreChatField(String name, String label, String type, Object value, String transcriptField) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.value = value;
        this.transcriptField = transcriptField;
    }

    public static class Builder {
        private Object value;
        private String transcriptField;

        public Builder value(Object value) {
            this.value = value;
            return this;
        }

        public Builder mapToChatTranscriptField(String field) {
            this.transcriptField = field;
            return this;
        }

        public PreChatField build(String name, String label, String type) {
            return new PreChatField(name, label, type, value, transcriptField);
        }
    }
}
