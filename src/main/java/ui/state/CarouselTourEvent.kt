/*
 * Lists the carousel tour events; only a swipe carries data, the new carousel position, while
 * every other event is a singleton object.
 */
package ui.state

sealed class CarouselTourEvent {
    data class CarouselTourSwiped(val carouselPosition: Int) : CarouselTourEvent()
    object CarouselTourBack : CarouselTourEvent()
    object CarouselTourCompleted : CarouselTourEvent()
    object CarouselTourStarted : CarouselTourEvent()
    object CarouselTourSkipped : CarouselTourEvent()
    object CarouselTourPaused : CarouselTourEvent()
    object CarouselTourClosed : CarouselTourEvent()
}
