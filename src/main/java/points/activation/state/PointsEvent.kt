package points.activation.state

/**
 * Only the balance update carries data; every other event is a single shared object.
 */
sealed class PointsEvent {
    data class PcoPointBalanceUpdated(val balance: Int) : PointsEvent()
    object ScreenStarted : PointsEvent()
    object ConfirmClicked : PointsEvent()
    object CancelClicked : PointsEvent()
    object BackPressed : PointsEvent()
    object CloseClicked : PointsEvent()
    object TermsClicked : PointsEvent()
    object PrivacyClicked : PointsEvent()
    object HelpClicked : PointsEvent()
    object RetryClicked : PointsEvent()
    object ErrorDismissed : PointsEvent()
}
