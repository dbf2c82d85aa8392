/*
 * Names the two device form factors, mobile and tablet, as constants.
 */
package analytics

enum class DeviceType {
    MOBILE,
    TABLET
}
