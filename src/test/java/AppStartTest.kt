import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens
import testsupport.TestBackend
import java.io.File
import java.time.Duration

/**
 * The app's start (README): the backend stand-in, then the Application and MainActivity (or, with
 * -Dstart.deeplink=URL, DeeplinkActivity given that link, then the MainActivity it starts), printing the screen shown
 * and saving a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun start() {
        TestBackend.fresh()
        val link = System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }
        val activity: FragmentActivity = if (link == null) {
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
        } else {
            // The trampoline starts MainActivity (with the link, unless it sent it elsewhere) and finishes: the start follows.
            val trampoline = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val fragments = Screens.fragments(activity).map { it.javaClass.simpleName }
        println("screen: ${activity.javaClass.simpleName} $fragments")
        println(Screens.dump(activity.window.decorView))
        val png = File(System.getProperty("start.png", "target/start-screen.png"))
        if (Screens.savePng(activity, png)) println("saved ${png.absolutePath}")
        if (link == null) assertTrue(fragments.toString(), "LandingView" in fragments)
    }
}
