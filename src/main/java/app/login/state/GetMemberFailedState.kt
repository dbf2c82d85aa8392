/*
 * Holds whether a button is enabled; it starts enabled unless set otherwise.
 */
package app.login.state

data class GetMemberFailedState(
    val buttonEnabled: Boolean = true
)
