package points.activation.state

/**
 * Events of the loyalty-card activation success screen. Only the balance update carries data;
 * every other event is a single shared object.
 */
sealed class PointsEvent {
    data class PcoPointBalanceUpdated(val balance: Int) : PointsEvent()
    object ViewCreated : PointsEvent()
    object Close : PointsEvent()
    object Back : PointsEvent()
    object AddAnotherCardClicked : PointsEvent()
    object ShowOffersClicked : PointsEvent()
    object RedeemableValueClicked : PointsEvent()
    object LinkPcoCard : PointsEvent()
    object LinkPcpCard : PointsEvent()
    object LinkSoCard : PointsEvent()
    object LinkPcfCard : PointsEvent()
}
