package flyers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import com.google.android.gms.maps.SupportMapFragment
import com.sap.mdc.loblaw.nativ.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import testsupport.playservices.ShadowGoogleMap
import testsupport.playservices.ShadowSupportMapFragment

/** Runs the flyers part's jobs from the app's start: MainActivity against a freshly seeded backend stand-in. */
object FlyersRun {
    /** MainActivity on a freshly seeded backend, signed in as Ada (home stores: Grocer Queen St, Drugstore King St). */
    fun start(): MainActivity = SignIn.start("ada")

    /** Runs the main looper a frame on (layout passes run on frames). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))

    /** testsupport.SignIn.waitFor until [value] gives non-null, the main looper run a frame on at each look (layout passes run on frames). */
    fun <T : Any> waitFor(activity: MainActivity, what: String, value: () -> T?): T {
        var found: T? = null
        SignIn.waitFor(activity, what) { idle(); found = value(); found != null }
        return found!!
    }

    inline fun <reified T : Fragment> shown(activity: MainActivity): T =
        waitFor(activity, T::class.java.simpleName) { Screens.fragments(activity).filterIsInstance<T>().lastOrNull { it.view != null } }

    /** The bottom navigation's flyers tab: the finder, once its first stores are in. */
    fun openFlyersTab(activity: MainActivity): com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView {
        waitFor(activity, "the bottom navigation") { activity.window.decorView.let { d -> find(d, View::class.java, R.id.btn_nav_flyer) } }.performClick()
        val finder = shown<com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView>(activity)
        waitFor(activity, "the finder's first stores") { finder.viewModel.state.value.takeIf { !it.isInitializing && !it.isLoading } }
        waitFor(activity, "the finder's store rows") { finder.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.flyers_search_results)?.takeIf { it.childCount > 0 } }
        return finder
    }

    /** Flyers tab, search "union", pick Union Station: the finder lists the stores around it. */
    fun searchAroundUnionStation(activity: MainActivity = start()): MainActivity = searchAround(activity, "union", "Union Station, 65 Front St W, Toronto")

    /** Flyers tab, search [query], pick the suggested [place]: the finder searches the stores around it. */
    fun searchAround(activity: MainActivity, query: String, place: String): MainActivity {
        val finder = openFlyersTab(activity)
        val search = finder.requireView().findViewById<com.allelin.pcoptimum.android.app.ui.PcoSearchView>(R.id.search_view)
        search.editText.requestFocus()
        search.editText.setText(query)
        val suggestions = finder.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.search_locations)
        waitFor(activity, "$place in the search results") {
            // A render of a late state writes the state's text back (and ends the search): the user types again.
            if (search.editText.text.isEmpty()) search.editText.run { requestFocus(); setText(query) }
            // The suggestions come in above the action rows already shown: the user scrolls up to them.
            suggestions.scrollToPosition(0)
            Screens.textView(activity.window.decorView, place)
        }.let { (it.parent as View).performClick() }
        return activity
    }

    /** The finder's map toggle (unless the map shows): the map page and the map stand-in (testsupport.playservices) it draws on. */
    fun openMap(activity: MainActivity): Pair<FlyersMapView, ShadowGoogleMap> {
        val finder = shown<FlyersView>(activity)
        if (finder.requireView().findViewById<ViewPager>(R.id.flyer_pager).currentItem != 1) finder.requireView().findViewById<View>(R.id.map_button).performClick()
        waitFor(activity, "the map page") { finder.requireView().findViewById<ViewPager>(R.id.flyer_pager).takeIf { it.currentItem == 1 } }
        val page = shown<FlyersMapView>(activity)
        val fragment = waitFor(activity, "the map") { page.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().firstOrNull() }
        return page to Shadow.extract(Shadow.extract<ShadowSupportMapFragment>(fragment).map)
    }

    /** From the finder's results, a tap on the store's row: the flyer viewer with its first flyer. */
    fun openStoreFlyer(activity: MainActivity, storeName: String): AlleLorView {
        rowWith(activity, storeName).performClick()
        return shown(activity)
    }

    /** The list row (a RecyclerView's child) showing [text]. */
    fun rowWith(activity: MainActivity, text: String): ViewGroup {
        var view: View = waitForText(activity, text)
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view as ViewGroup
    }

    /** A tap (down, up) at the middle of [view]. */
    fun tap(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    inline fun <reified T : View> find(root: View): T? = find(root, T::class.java)

    fun <T : View> find(root: View, type: Class<T>, id: Int = View.NO_ID): T? {
        if (type.isInstance(root) && root.isShown && (id == View.NO_ID || root.id == id)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, id)?.let { return it }
        return null
    }

    fun lastRequest(pathEnd: String) = TestBackend.server.requests().last { it.path.endsWith(pathEnd) }

    fun waitForText(activity: MainActivity, text: String): TextView =
        waitFor(activity, "\"$text\" on screen") {
            Screens.textView(activity.window.decorView, text)
        }
}
