// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.PreChatEntity;
import com.salesforce.android.chat.core.model.PreChatField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatConfiguration {
    public final String organizationId;
    public final String buttonId;
    public final String deploymentId;
    public final String liveAgentPod;
    public final String chatUserDisplayName;
    public final List<PreChatField> preChatFields;
    public final List<PreChatEntity> preChatEntities;

    ChatConfiguration(Builder b) {
        organizationId = b.organizationId;
        buttonId = b.buttonId;
        deploymentId = b.deploymentId;
        liveAgentPod = b.liveAgentPod;
        chatUserDisplayName = b.chatUserDisplayName;
        preChatFields = Collections.unmodifiableList(new ArrayList<>(b.preChatFields));
        preChatEntities = Collections.unmodifiableList(new ArrayList<>(b.preChatEntities));
    }

    public static class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private String chatUserDisplayName = "";
        private List<PreChatField> preChatFields = Collections.emptyList();
        private List<PreChatEntity> preChatEntities = Collections.emptyList();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserDisplayName(String name) {
            chatUserDisplayName = name;
            return this;
        }

        public Builder preChatFields(List<PreChatField> fields) {
            preChatFields = fields;
            return this;
        }

        public Builder preChatEntities(List<PreChatEntity> entities) {
            preChatEntities = entities;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
