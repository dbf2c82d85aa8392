/*
 * Declares the volume, brightness, mode, level, mute and reset calls that implementers must
 * provide.
 */
package app.control

interface PlaybackControl {
    fun setVolume(volume: Int)
    fun setBrightness(brightness: Int)
    fun getVolume(): Int
    fun mute()
    fun setMode(mode: Int)
    fun setLevel(level: Int)
    fun reset()
}
