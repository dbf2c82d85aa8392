/*
 * Screen state for confirming loyalty activation: the point balance with its formatted point and
 * dollar values.
 */
package points.activation.state

data class ConfirmPcoActivationState(
    val balance: Int = 0,
    val formattedPointValue: String? = null,
    val formattedDollarValue: String = "",
)
