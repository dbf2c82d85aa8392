/*
 * Actions for the scannable card screen; each is a data class carrying its inputs, except Clear, a
 * single shared object holding nothing.
 */
package app.scannable

import cynelin.CyneLinDataVo

sealed class CyneLinAction {
    /**
     * This height is a Float, while SetCardDimensions passes Int sizes.
     */
    data class Init(val height: Float, val landscapeOrientation: Boolean) : CyneLinAction()

    data class UpdateMember(val name: String) : CyneLinAction()

    /**
     * Points arrive as text, matching the nullable String in CyneLinState.
     */
    data class UpdatePoints(val points: String) : CyneLinAction()

    data class SaveStartingScreenBrightness(val brightness: Float) : CyneLinAction()

    object Clear : CyneLinAction()

    data class UpdateIdentity(val barcode: CyneLinDataVo) : CyneLinAction()

    data class SetCardDimensions(
        val maxWidth: Int,
        val width: Int,
        val height: Int
    ) : CyneLinAction()
}
