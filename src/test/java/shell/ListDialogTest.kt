/*
 * Shows a PcoListDialog of three province codes over a fresh MainActivity. The test builds and
 * clicks its second row, checks that the callback got index 1, then pauses the activity and
 * expects the dialog to be gone.
 */
package shell

import android.os.Looper
import android.widget.TextView
import com.allelin.pcoptimum.android.app.ui.PcoListDialog
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** The list dialog of the personal-info forms, shown over the app as they show it. */
@RunWith(RobolectricTestRunner::class)
class ListDialogTest {

    @Test
    fun picksAnItemAndClosesWhenTheScreenPauses() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val picked = mutableListOf<Int>()
        val dialog = PcoListDialog()
        dialog.setItems(listOf("AB", "ON", "QC")) { _, _, index, _ -> picked += index }
        // Shown through the activity's framework fragmentManager; pending transactions are run at
        // once so listView exists below.
        dialog.show(main.fragmentManager, "provinces")
        main.fragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.listView
        // Builds row 1 straight from the adapter; position 1 holds ON.
        val row = list.adapter.getView(1, null, list)
        assertEquals("ON", row.findViewById<TextView>(R.id.tv_list_basic).text.toString())
        // performItemClick at position 1 reaches the item listener, whose third argument is the
        // index the lambda records.
        list.performItemClick(row, 1, 0)
        assertEquals(listOf(1), picked)

        controller.pause()
        main.fragmentManager.executePendingTransactions()
        assertFalse(dialog.isAdded)
    }
}
