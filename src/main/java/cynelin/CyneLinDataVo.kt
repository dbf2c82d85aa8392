/*
 * Groups four strings for one barcode: its formatted form, an accessibility form, an identifier
 * and a content description.
 */
package cynelin

data class CyneLinDataVo(val formattedBarcode: String,
                               val accessibilityBarcode: String,
                               val identifier: String,
                               val contentDescription: String)
