/*
 * Supplies a fixed log or error text for failed reads of inbox messages.
 */
package com.salesforce.marketingcloud.storage.db

/**
 * Read error message
 */
internal object InboxMessageReadErrorMessage: () -> String {
    override fun invoke(): String = "Failed to read InboxMessage from our local storage."
}
