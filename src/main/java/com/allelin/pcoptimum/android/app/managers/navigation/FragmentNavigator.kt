/*
 * Registers as the "fragment" navigator and shows each destination by creating its fragment and
 * committing a transaction into one container. An ArrayDeque of destination ids tracks the stack.
 * Each FragmentManager back stack entry is named index-destId, where index is the stack size after
 * the push, so popBackStack can later find and pop it by name. navigate chooses the animations,
 * add or replace, single-top handling and entry naming, and pushes the id only when it returns the
 * destination. The entries overload pushes the NavController state in the same cases.
 */
package com.allelin.pcoptimum.android.app.managers.navigation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator.Destination
import androidx.navigation.fragment.FragmentNavigator.Extras as SharedElementExtras
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import ui.BaseScreen
import com.sap.mdc.loblaw.nativ.R
import app.diagnostics.logFine
import java.util.ArrayDeque

@Navigator.Name("fragment")
class FragmentNavigator(
    private val mContext: Context,
    val mFragmentManager: FragmentManager,
    containerId: Int,
    private val startDestinationId : Int
) : Navigator<Destination>() {

    private val mContainerId: Int = containerId
    private var mBackStackChanged = false
    /**
     * Destination ids in navigation order. The last element is the visible destination, and the
     * size gives the index part of entry names.
     */
    private var mBackStack = ArrayDeque<Int>()

    /**
     * Builds both the back stack entry name and the fragment tag. For example, pushing destination
     * 42 onto a stack of two ids gives "3-42".
     */
    private fun backStackEntryName(index: Int, destId: Int): String {
        return "$index-$destId"
    }

    /**
     * Every fragment in the manager must implement BaseScreen, or the cast throws.
     */
    private fun getTopFragment(): BaseScreen? {
        val fragmentList: List<Fragment> = mFragmentManager.fragments
        if (fragmentList.size > 0)
            return fragmentList[fragmentList.size - 1] as BaseScreen
        return null
    }

    private fun isStartDestination(destinationId: Int) : Boolean
            = startDestinationId  == destinationId

    /**
     * Returns the given bundle with the flag set, or a new bundle when args is null. A given
     * bundle is changed in place, not copied.
     */
    private fun withBackStackFlag(args: Bundle?): Bundle =
        (args ?: Bundle()).apply { putBoolean("back_stack_navigation", true) }

    private fun withStartDestinationFlag(args: Bundle?): Bundle =
        (args ?: Bundle()).apply { putBoolean("is_start_destination", true) }

    /**
     * Replaces the id stack with the saved array in its saved order. A bundle without the key
     * leaves the current stack as it is.
     */
    override fun onRestoreState(savedState: Bundle) {
        if (savedState != null) {
            val mBackStack = savedState.getIntArray(BACK_STACK_IDS_KEY)
            if (mBackStack != null) {
                this.mBackStack.clear()
                for (destId in mBackStack) {
                    this.mBackStack.add(destId)
                }
            }
        }
    }

    /**
     * Writes the ids from first to last so that onRestoreState rebuilds the same order.
     */
    override fun onSaveState(): Bundle {
        val b = Bundle()
        val backStack = IntArray(mBackStack.size)
        var index = 0
        for (id in mBackStack) {
            backStack[index++] = id
        }
        b.putIntArray(BACK_STACK_IDS_KEY, backStack)
        return b
    }


    /**
     * Returns false and changes nothing when the stack is empty or the FragmentManager has already
     * saved its state.
     */
    override fun popBackStack(): Boolean {
        if (mBackStack.isEmpty()) {
            return false
        }
        if (mFragmentManager.isStateSaved) {
            Log.d(TAG,
                "Ignoring popBackStack() call: FragmentManager has already" +
                        " saved its state")
            return false
        }
        // With no FragmentManager entries, as after only the initial navigation, only the id is
        // dropped. Otherwise the entry named for the current top is popped inclusively, which
        // removes it and any entries above it. For example, ids [5, 9] pop "2-9".
        if (mFragmentManager.backStackEntryCount > 0) {
            val expectedTag = backStackEntryName(mBackStack.size, mBackStack.peekLast())
            mFragmentManager.popBackStack(expectedTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
            mBackStackChanged = true
        }
        mBackStack.removeLast()
        return true
    }


    /**
     * Returns the destination when its id was pushed. Returns null when state is saved or the call
     * was a single-top replacement, and in both cases the id stack is left unchanged.
     */
    override fun navigate(destination: Destination, args: Bundle?,
                          navOptions: NavOptions?,
                          navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (mFragmentManager.isStateSaved) {
            logFine("Ignoring navigate() call: FragmentManager has already"
                    + " saved its state")
            return null
        }
        var className = destination.className
        // A relative class name such as ".ui.Home" is prefixed with the app package name before it
        // is instantiated.
        if (className[0] == '.') {
            className = mContext.packageName + className
        }


        val destId = destination.id
        val frag = mFragmentManager.fragmentFactory.instantiate(mContext.classLoader, className)


        frag.setArguments(args)

        // keep_previous_view makes the transaction below use add instead of replace, so the
        // current fragment stays under the new one. This block removes that lower fragment later.
        if (args != null) {
            if (args.getBoolean("keep_previous_view", false) && !mFragmentManager.isDestroyed && !mFragmentManager.isStateSaved) {
                // Once the new fragment is attached, remove the one below it and mark it as back stack navigation
                (frag as? BaseScreen)?.runWhenAttached {
                    // The list is read when the new fragment attaches, so the second-to-last
                    // fragment is the one just below it. With fewer than two fragments, nothing is
                    // removed.
                    val fragmentList: List<Fragment> = mFragmentManager.fragments
                    if (fragmentList.size >= 2) {
                        val previousFrag = fragmentList[fragmentList.size - 2]
                        if(!previousFrag.isStateSaved) {
                            var fragmentTransaction = mFragmentManager.beginTransaction()
                                .apply {
                                    previousFrag.arguments = withBackStackFlag(previousFrag.arguments)
                                    remove(previousFrag)
                                    // The removal joins the back stack only when the
                                    // FragmentManager already has entries.
                                    if (mFragmentManager.backStackEntryCount > 0) addToBackStack(null)
                                }
                            fragmentTransaction.commit()
                        }
                    }
                }
            }
        }



        // Runs queued transactions first, so getTopFragment and the back stack count below see the
        // current fragments.
        mFragmentManager.executePendingTransactions()
        val ft = mFragmentManager.beginTransaction()

        // Each value is -1 when navOptions is null or leaves that animation unset. The explicit
        // animations are used only when all four are set.
        val enterAnim = navOptions?.enterAnim ?: -1
        val exitAnim = navOptions?.exitAnim ?: -1
        val popEnterAnim = navOptions?.popEnterAnim ?: -1
        val popExitAnim = navOptions?.popExitAnim ?: -1
        if (enterAnim != -1 && exitAnim != -1 && popEnterAnim != -1 && popExitAnim != -1) {
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }
        else if (frag !is HorizontalCardView) {
            (frag as? BaseScreen)?.run {
                // Inside run, isFragmentVisible belongs to the new fragment, while getTopFragment
                // returns the fragment currently on top. A start destination always falls to the
                // last case. HorizontalCardView fragments and fragments that are not BaseScreen
                // get no custom animations here.
                when {
                    // case 1 → new fragment visible, current top fragment present but not visible
                    isFragmentVisible && getTopFragment()?.isFragmentVisible == false
                            && !isStartDestination(destination.id) -> {
                        ft.setCustomAnimations(
                            R.anim.slide_in_bottom,
                            R.anim.exit_animation,
                            0,
                            R.anim.slide_out_bottom
                        )
                    }

                    // case 2 → both old + new are visible, and not start destination
                    isFragmentVisible && (getTopFragment()?.isFragmentVisible
                            ?: false) && !isStartDestination(destination.id) -> {
                        ft.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.exit_animation,
                            0,
                            R.anim.slide_out_right
                        )
                    }

                    else -> {
                        // Case ③ → flag the start destination, default animations
                        if (isStartDestination(destination.id)) {
                            frag.arguments = withStartDestinationFlag(frag.arguments)
                        }
                        ft.setCustomAnimations(
                            0,
                            R.anim.exit_animation,
                            0,
                            R.anim.slide_out_right
                        )
                    }
                }
            }
        }


        // Tags use size + 1 because this destination's id is the next to be pushed. With two ids,
        // for example, the fragment is tagged "3-destId".
        val keepPreviousView = args?.getBoolean("keep_previous_view") ?: false
        if (keepPreviousView) {
            ft.add(mContainerId, frag, backStackEntryName(mBackStack.size + 1, destId))
        } else {
            ft.replace(mContainerId, frag, backStackEntryName(mBackStack.size + 1, destId))
        }


        ft.setPrimaryNavigationFragment(frag)


        // The first destination is committed without a back stack entry. This is why popBackStack
        // can find backStackEntryCount at zero.
        val initialNavigation = mBackStack.isEmpty()


        // Single-top needs navOptions that ask for it, a non-empty stack, and the same id already
        // on top.
        val isSingleTopReplacement: Boolean = if (navOptions != null && !initialNavigation) {
            navOptions.shouldLaunchSingleTop() && mBackStack.peekLast() == destId
        } else {
            false
        }

        val isAdded: Boolean
        if (initialNavigation) {
            logFine("$frag initial navigation")
            isAdded = true
        } else if (isSingleTopReplacement) {
            logFine("$frag Single top replacement")

            // With more than one id, the old top's entry is popped at once and the new transaction
            // reuses its name, because the stack size does not grow. For example, ids [3, 8]
            // re-add "2-8". With a single id, the top is the initial fragment, so the replace is
            // put on no back stack.
            if (mBackStack.size > 1) {
                logFine("$frag Single top replacement backstack is not empty")

                mFragmentManager.popBackStackImmediate()
                ft.addToBackStack(backStackEntryName(mBackStack.size, destId))
                mBackStackChanged = true
            }
            isAdded = false
        } else {
            logFine("$frag Normal navigation")

            // Normal navigation adds an entry named for the id that is about to be pushed.
            ft.addToBackStack(backStackEntryName(mBackStack.size + 1, destId))
            mBackStackChanged = true
            isAdded = true

        }
        // Shared-element extras and target-fragment extras are handled as alternatives, and any
        // other extras are ignored.
        if (navigatorExtras is SharedElementExtras) {
            val extras: SharedElementExtras = navigatorExtras
            val sharedElementNames: Map<View, String>? = extras.sharedElements
            if (sharedElementNames != null) {
                for ((key, value) in sharedElementNames) {
                    ft.addSharedElement(key, value)
                }
            }
        }


        else if (navigatorExtras is FragmentNavigatorExtras) {
            frag.setTargetFragment(
                (navigatorExtras as FragmentNavigatorExtras).targetFragment,
                (navigatorExtras as FragmentNavigatorExtras).requestCode
            )
        }

        ft.setReorderingAllowed(true)
        // commitNow applies the first fragment at once. It cannot be combined with addToBackStack,
        // which the initial transaction never calls.
        if (initialNavigation) {
            ft.commitNow()
        } else {
            ft.commit()
        }


        if (isAdded) {
            logFine("$frag Added to fragment navigator backstack")
            mBackStack.add(destId)
            return destination
        }
        return null
    }

    /**
     * The NavController hands over back-stack entries: each goes through navigate above, and the
     * ones it adds are pushed onto the navigator state.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            if (navigate(entry.destination as Destination, entry.arguments, navOptions, navigatorExtras) != null) {
                state.push(entry)
            }
        }
    }

    override fun createDestination(): Destination = Destination(this)

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        // Forces single-top options so that navigate replaces the top fragment without pushing an
        // id, then tells the navigator state about the single-top launch.
        navigate(backStackEntry.destination as Destination, backStackEntry.arguments, NavOptions.Builder().setLaunchSingleTop(true).build(), null)
        state.onLaunchSingleTop(backStackEntry)
    }

    /**
     * Pops one fragment entry for popUpTo and each entry above it, then the same entries from the
     * navigator state.
     */
    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val entries = state.backStack.value
        val index = entries.indexOf(popUpTo)
        if (index < 0) return
        // For example, with entries [A, B, C] and popUpTo B at index 1, two fragment pops run.
        repeat(entries.size - index) { popBackStack() }
        state.pop(popUpTo, savedState)
    }

    /**
     * Passed as navigator extras so that navigate sets a target fragment and request code on the
     * new fragment.
     */
    class FragmentNavigatorExtras(val targetFragment: Fragment, val requestCode: Int) : Navigator.Extras



    companion object {
        private const val TAG = "FragmentNavigator"
        private const val BACK_STACK_IDS_KEY = "androidx-nav-fragment:navigator:backStackIds"
    }
}
