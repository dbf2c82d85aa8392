/*
 * Column name array: the standard BaseColumns._ID, then attribute name and value columns.
 */
package app.storage.columns

import android.provider.BaseColumns

object AttributeColumns {
    val COLUMNS = arrayOf(
        BaseColumns._ID,
        "attribute_name",
        "attribute_value"
    )
}
