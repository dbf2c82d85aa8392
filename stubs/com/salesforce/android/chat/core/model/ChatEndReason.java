// Stand-in for the Salesforce embedded chat SDK (not served): a plain stand-in with no chat server. Agents count as
// offline unless ChatCore.setAgentsOnline(true) is called; a started session then connects, else it ends at once.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason { Unknown, EndedByClient, EndedByAgent, NoAgentsAvailable, NetworkError }
