/*
 * Closed set of six actions, three singletons and three data classes with one value each, so a
 * when over them needs no else.
 */
package app.rentedor

import app.menu.MenuVo

sealed class RenteDorAction {
    object Initialize : RenteDorAction()
    data class UpdateMenu(val menuVo: MenuVo) : RenteDorAction()
    data class MenuItemClicked(val menuItem: Int) : RenteDorAction()
    data class MenuOpened(val menuOpen: Boolean) : RenteDorAction()
    object Dismissed : RenteDorAction()
    object Opened : RenteDorAction()
}
