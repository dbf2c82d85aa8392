/*
 * Callback receiving a picked hour and minute, or a cancellation.
 */
package picker

interface TimeDialogListener {
    fun onTimeSelected(hour: Int, minute: Int)
    fun onTimeDialogCancelled()
}
