/*
 * Callback receiving a picked year, month and day, or a cancellation.
 */
package picker

interface DateDialogListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
    fun onDateDialogCancelled()
}
