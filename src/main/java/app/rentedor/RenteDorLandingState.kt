/*
 * Immutable state whose defaults are a null menu and both flags false.
 */
package app.rentedor

import app.menu.MenuVo

data class RenteDorLandingState(
    val menuVo: MenuVo? = null,
    val menuIsOpen: Boolean = false,
    val shouldShowEssoSpeedpass: Boolean = false
)
