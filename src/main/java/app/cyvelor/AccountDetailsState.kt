/*
 * Models account-details loading as idle, loading, or fetched with an email.
 */
package app.cyvelor

sealed class AccountDetailsState() {
    object AccountDetailsIdle : AccountDetailsState()
    object AccountDetailsLoading : AccountDetailsState()
    data class AccountDetailsFetched(val email: String) : AccountDetailsState()
}
