/*
 * Callback receiving the id of a picked item, or a cancellation.
 */
package picker

interface ItemDialogListener {
    fun onItemSelected(itemId: Long)
    fun onDialogCancelled()
}
