// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A record the chat finds or creates from the pre-chat fields. */
public class PreChatEntity {
    public final String name;
    public final String saveToTranscript;
    public final boolean showOnCreate;
    public final String linkToEntityName;
    public final String linkToEntityField;
    public final List<PreChatEntityField> fields;

    PreChatEntity(String name, Builder b) {
        this.name = name;
        this.saveToTranscript = b.saveToTranscript;
        this.showOnCreate = b.showOnCreate;
        this.linkToEntityName = b.linkToEntityName;
        this.linkToEntityField = b.linkToEntityField;
        this.fields = Collections.unmodifiableList(new ArrayList<>(b.fields));
    }

    public static class Builder {
        private String saveToTranscript;
        private boolean showOnCreate;
        private String linkToEntityName;
        private String linkToEntityField;
        private final List<PreChatEntityField> fields = new ArrayList<>();

        public Builder saveToTranscript(String value) {
            saveToTranscript = value;
            return this;
        }

        public Builder showOnCreate(boolean value) {
            showOnCreate = value;
            return this;
        }

        public Builder linkToEntityName(String value) {
            linkToEntityName = value;
            return this;
        }

        public Builder linkToEntityField(String value) {
            linkToEntityField = value;
            return this;
        }

        public Builder addPreChatEntityField(PreChatEntityField field) {
            fields.add(field);
            return this;
        }

        public PreChatEntity build(String name) {
            return new PreChatEntity(name, this);
        }
    }
}
