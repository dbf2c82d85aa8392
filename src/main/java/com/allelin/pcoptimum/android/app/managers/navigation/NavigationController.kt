/*
 * Declares the app's navigation operations: switching root destinations, navigating by directions
 * or by id with optional pop-up-to rules, popping or clearing the back stack, and passing
 * arguments by key. It also covers opening deep links and exposing the current screen, toolbar
 * state and root changes as an Rx stream.
 */
package com.allelin.pcoptimum.android.app.managers.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl.RootIndex
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import rx.Observable
import ui.BaseScreen
import ui2.AttachStateFragment

interface NavigationController {
    fun getCurrentRoute(): String
    fun addListener(listener: SessionState)
    fun setBottomNavVisible(shouldShow:Boolean)
    fun setCurrentDestination(destination:RootIndex)
    fun onReady(doOnReady: (() -> Unit)? = null)
    val currentDestination: RootIndex
    val defaultDestination: RootIndex
    fun getPreviousDestination(): RootIndex
    fun navigateTo(directions: NavDirections, popUpToDestination: Int? = null, popUpDestinationInclusive:Boolean = false)
    fun navigateToStart()
    fun popBackStackToStart()
    fun clearBackStack()
    /**
     * Unless it is overridden, going back clears the back stack rather than popping one entry.
     */
    fun navigateBack() = clearBackStack()
    fun canPopBackStack(): Boolean
    fun hideSnackbar()
    val navigationEvents: Observable<RootIndex>
    val currentFragment: BaseScreen?
    fun getToolbarState(): AttachStateFragment?
    fun <T> putArgument(key:String,value:T)
    fun <T> getArgument(key:String):T?
    fun attachActivity(mainActivity: MainActivity)
    fun navigateById(navigationId:Int,
                     arguments:Bundle?,
                     popBackStack:Boolean,
                     popUpToDestinationInclusive:Boolean,
                     popUpToDestination:Int?)
    fun navigate(destination: NavDirections, popUpId: Int, inclusive:Boolean = false)

    /**
     * The extras are FragmentNavigator's own type, which that navigator uses to set a target
     * fragment and request code.
     */
    fun navigateWithExtras(
        directions: NavDirections,
        popUpToDestination: Int?,
        popUpDestinationInclusive: Boolean,
        extras: FragmentNavigator.FragmentNavigatorExtras?,
        noAnimation:Boolean)

    fun openDeepLink(parseUrl: DeepLink?, isNavigator:Boolean)
}
