package offers

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.Screens
import testsupport.SignIn

/** MainActivity signed in as ada through the app's web login (testsupport.SignIn), on the Offers tab. */
object SignedInOffers {
    fun open(backend: BackendServer): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.idle()
        SignIn.into(controller.get())
        controller.get().findViewById<View>(R.id.btn_nav_offers).performClick()
        settle()
        return controller
    }

    fun settle() = repeat(25) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view [id] on the card that shows [text]. */
    fun cardView(root: View, text: String, id: Int): View {
        var card: View = Screens.textView(root, text, exact = false) ?: error("no card shows $text")
        while (card.findViewById<View>(id) == null) card = card.parent as View
        return card.findViewById(id)
    }
}
