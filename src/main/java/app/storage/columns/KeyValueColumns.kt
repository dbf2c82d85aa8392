/*
 * Column name array: BaseColumns._ID, then name, value, last tracked time and datatype columns.
 */
package app.storage.columns

import android.provider.BaseColumns

object KeyValueColumns {
    val COLUMNS = arrayOf(
        BaseColumns._ID,
        "name",
        "value",
        "last_tracked_time",
        "datatype"
    )
}
