/*
 * Points flow outcomes: done, error, cancel, or a returned point count.
 */
package app.points

sealed class PointsEffect {
    object Done : PointsEffect()

    object Error : PointsEffect()

    object Cancel : PointsEffect()

    data class PointsReturned(
        val points: Int
    ) : PointsEffect()
}
