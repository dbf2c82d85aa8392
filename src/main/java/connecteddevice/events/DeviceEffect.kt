/*
 * Side effects for the connected-device flow; only one effect exists, and it is empty.
 */
package connecteddevice.events

sealed class DeviceEffect {
    object DeviceEffectEmpty : DeviceEffect()
}
