// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core.model;

/** Maps a pre-chat field (by its label) onto a record field, to find or create the record. */
public class PreChatEntityField {
    public final String fieldName;
    public final String label;
    public final boolean doFind;
    public final boolean isExactMatch;
    public final boolean doCreate;

    PreChatEntityField(String fieldName, String label, boolean doFind, boolean isExactMatch, boolean doCreate) {
        this.fieldName = fieldName;
        this.label = label;
        this.doFind = doFind;
        this.isExactMatch = isExactMatch;
        this.doCreate = doCreate;
    }

    public static class Builder {
        private boolean doFind;
        private boolean isExactMatch;
        private boolean doCreate;

        public Builder doFind(boolean value) {
            doFind = value;
            return this;
        }

        public Builder isExactMatch(boolean value) {
            isExactMatch = value;
            return this;
        }

        public Builder doCreate(boolean value) {
            doCreate = value;
            return this;
        }

        public PreChatEntityField build(String fieldName, String label) {
            return new PreChatEntityField(fieldName, label, doFind, isExactMatch, doCreate);
        }
    }
}
