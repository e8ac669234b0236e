package util

import android.app.Activity
import android.content.Context
import localization.StringResources

/** The activity this context belongs to, or null when it is not an activity's. */
fun Context.findActivity(): Activity? = StringResources.findActivity(this)
