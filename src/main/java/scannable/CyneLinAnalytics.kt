package scannable

/**
 * Analytics of the scannable card screens (implemented by app.analytics.scannable.CyneLinAnalytics):
 * the card tab in portrait, the full-screen app barcode in landscape.
 */
interface CyneLinAnalytics {
    fun trackCardScannable()

    fun trackAppScannable()
}
