package app.tracking.model

import android.net.Uri
import android.os.Bundle

/**
 * An activity name with an intent and its extras
 */
class ActivityIntentInfo(
    val activityName: String,
    val intentUri: Uri?,
    val intentExtras: Bundle?
)
