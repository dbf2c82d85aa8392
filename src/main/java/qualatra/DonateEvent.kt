/*
 * Two donation events with no data, dismissing and closing, each a singleton object.
 */
package qualatra

sealed class DonateEvent {
  object Dismissed : DonateEvent()

  object Closed : DonateEvent()
}
