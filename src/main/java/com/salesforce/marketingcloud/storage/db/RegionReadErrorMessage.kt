/*
 * Supplies a fixed error text for failed region reads from storage.
 */
package com.salesforce.marketingcloud.storage.db

internal object RegionReadErrorMessage: () -> String {
    override fun invoke(): String = "Unable to read region from DB"
}
