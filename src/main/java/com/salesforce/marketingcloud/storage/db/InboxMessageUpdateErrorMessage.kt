/*
 * Supplies a fixed error text for inbox message updates that fail.
 */
package com.salesforce.marketingcloud.storage.db

internal object InboxMessageUpdateErrorMessage: () -> String {
    override fun invoke(): String = "Unable to create ContentValues for InboxMessage.  Update failed"
}
