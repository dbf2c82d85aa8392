/*
 * Holds one points snapshot for the dashboard: integer points and current progress, plus
 * preformatted strings for each range end.
 */
package app.superapp.model

data class DashboardPoint(val points: Int,
                     val redeemable: String,
                     val from: String,
                     val to: String,
                     val currentProgress: Int,
                     val fromDollar: String,
                     val toDollar: String,
                     val pointsAcc: String,
                     val progressAcc: String)
