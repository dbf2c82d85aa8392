/*
 * A single view event with no data, Closed, for the donation flow.
 */
package qualatra

sealed class DonateViewEvent {
  object Closed : DonateViewEvent()
}
