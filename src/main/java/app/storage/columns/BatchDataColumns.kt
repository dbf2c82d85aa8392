/*
 * Column name array: the standard BaseColumns._ID followed by one batch_data column.
 */
package app.storage.columns

import android.provider.BaseColumns

object BatchDataColumns {
    val COLUMNS = arrayOf(
        BaseColumns._ID,
        "batch_data"
    )
}
