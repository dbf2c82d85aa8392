/*
 * Covers two things the started app wires up. The first test toggles push through MainActivity's
 * pushNotificationsManager and reads back the marketing-cloud SDK's push flag, SoftOptOut
 * attribute and contact key. It then checks the intents a notification tap would fire. The second
 * test fakes three running processes, delivers MY_PACKAGE_REPLACED to AppUpgradeReceiver, and
 * checks which processes were killed and what was logged to Crashlytics.
 */
package shell

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.allelin.pcoptimum.android.app.utils.AppUpgradeReceiver
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import testsupport.TestBackend

/** Push (marketing-cloud SDK stand-in) and the app-upgrade receiver, as the started app wires them. */
@RunWith(RobolectricTestRunner::class)
class PushAndUpgradeTest {

    /**
     * The callback must run inside requestSdk; if it ran later, sdk would still be null and !!
     * would throw.
     */
    private fun sdk(): MarketingCloudSdk {
        var sdk: MarketingCloudSdk? = null
        MarketingCloudSdk.requestSdk { sdk = it }
        return sdk!!
    }

    @Test
    fun pushOnOffSubscriberKeyAndTapIntent() {
        TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val push = main.pushNotificationsManager
        val channels = main.getSystemService(NotificationManager::class.java)
        // The SDK's default notification channel exists once MainActivity is set up.
        assertNotNull(channels.getNotificationChannel("com.salesforce.marketingcloud.DEFAULT_CHANNEL"))

        push.enablePush()
        assertTrue(push.isPushEnabled())
        assertTrue(sdk().pushMessageManager.isPushEnabled)
        // SoftOptOut is kept as a string: "false" while push is on, "true" after disablePush.
        assertEquals("false", sdk().registrationManager.attributes["SoftOptOut"])
        push.disablePush()
        assertFalse(push.isPushEnabled())
        assertFalse(sdk().pushMessageManager.isPushEnabled)
        assertEquals("true", sdk().registrationManager.attributes["SoftOptOut"])
        push.setSubscriberKey("member-1")
        assertEquals("member-1", sdk().registrationManager.contactKey)

        // A tap opens the message's link (DeeplinkActivity takes it), or the app when the message has none.
        val options = sdk().marketingCloudConfig.notificationCustomizationOptions
        // savedIntent is the intent the PendingIntent wraps; it carries the message's URL as data,
        // and that URL resolves to DeeplinkActivity.
        val linked = shadowOf(options.launchIntentProvider.getNotificationPendingIntent(main, NotificationMessage("1", "Offers", "http://localhost/offers"))).savedIntent
        assertEquals("http://localhost/offers", linked.dataString)
        assertEquals(DeeplinkActivity::class.java.name, main.packageManager.resolveActivity(linked, 0)?.activityInfo?.name)
        val plain = shadowOf(options.launchIntentProvider.getNotificationPendingIntent(main, NotificationMessage("2", "Hi", null))).savedIntent
        // With a null URL, the tap intent names MainActivity explicitly.
        assertEquals(MainActivity::class.java.name, plain.component?.className)
    }

    @Test
    fun upgradeKeepsTheNewestProcessAndKillsTheOthers() {
        TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fixing the pid makes the fake ids known: with pid 4000, 3993 is another process of this
        // package, 4000 is this process and 3991 belongs to other.app.
        ShadowProcess.setPid(4000)
        val me = android.os.Process.myPid()
        fun process(pid: Int, pkg: String) = ActivityManager.RunningAppProcessInfo(pkg, pid, arrayOf(pkg))
        val manager = main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(listOf(process(me - 7, main.packageName), process(me, main.packageName), process(me - 9, "other.app")))
        // Clears earlier kill records so that only kills made by onReceive are checked.
        ShadowProcess.clearKilledProcesses()
        FirebaseCrashlytics.getInstance().deleteUnsentReports()

        val replaced = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(main.packageName)
        val receivers = main.packageManager.queryBroadcastReceivers(replaced, 0).map { it.activityInfo.name }
        // Exactly one receiver in the manifest takes this package's MY_PACKAGE_REPLACED.
        assertEquals(listOf(AppUpgradeReceiver::class.java.name), receivers)
        // Called directly, so the receiver runs on the test thread before the checks.
        AppUpgradeReceiver().onReceive(main, replaced)

        assertTrue(ShadowProcess.wasKilled(me - 7))
        assertFalse(ShadowProcess.wasKilled(me))
        // Of the three, only the other process of the same package is killed; the current one and
        // the foreign one are kept.
        assertFalse(ShadowProcess.wasKilled(me - 9))
        assertTrue(FirebaseCrashlytics.getInstance().logs.toString(), "Letting process to run $me" in FirebaseCrashlytics.getInstance().logs)
    }
}
