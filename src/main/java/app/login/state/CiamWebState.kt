/*
 * Holds a toolbar title string, which defaults to empty when omitted.
 */
package app.login.state

data class CiamWebState(
    val toolbarTitle: String = ""
)
