/*
 * Three singleton states mark an operation as loading, succeeded or failed.
 */
package app.login.state

sealed class StatusState{
    object Loading: StatusState()
    object Success: StatusState()
    object Failure: StatusState()
}
