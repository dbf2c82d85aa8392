/*
 * Describes a sync entry by id, interval and type; toString prints all three.
 */
package app.analytics3

class SyncMeta(
    val id: Int,
    val syncInterval: Long,
    val syncType: String,

) {
    override fun toString(): String {
        return "SyncMeta(id=$id, syncInterval=$syncInterval, syncType='$syncType')"
    }
}
