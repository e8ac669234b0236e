/*
 * Extension functions on Context that pass a phone number, an email recipient, a web address or
 * map coordinates to another app through implicit intents. Each one catches the failure to start
 * that app and shows a short toast instead of crashing. Yandex navigation falls back to Google
 * Maps navigation, and that in turn falls back to a toast with the localized "maps_not_installed"
 * string.
 */
package com.welmeLor.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.welmeLor.R
import localization.StringResources

fun Context.openCall(phone: String) {
    try {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; NEW_TASK lets a non-Activity Context start it.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.something_went_wrong_error) ?: "", Toast.LENGTH_SHORT)
            .show()
    }
}

fun Context.openEmail() {
    try {
        // The selector opens the main screen of an email app rather than a compose screen, so no
        // recipient or subject is passed.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.something_went_wrong_error), Toast.LENGTH_SHORT)
            .show()
    }
}

fun Context.openGoogleMapsNavigation(lat: String, lng: String) {
    val navigationUri = Uri.parse("google.navigation:q=$lat,$lng&mode=d")
    val mapIntent = Intent(Intent.ACTION_VIEW, navigationUri)
    mapIntent.setPackage("com.google.android.apps.maps") // Specify Google Maps package

    try {
        startActivity(mapIntent) // Start navigation if Google Maps is installed
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            this,
            StringResources.getString(this, "maps_not_installed"),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Context.openUrl(url: String) {
    try {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    } catch (e: Exception) {
        Toast.makeText(this, getString(R.string.something_went_wrong_error), Toast.LENGTH_SHORT)
            .show()
    }
}

fun Context.openYandexMapsNavigation(lat: String, lng: String) {
    // Yandex takes longitude first, the reverse of the Google URI: lat "40.18" and lng "44.51"
    // give pt=44.51,40.18.
    val navigationUri = Uri.parse("yandexmaps://maps.yandex.ru/?pt=$lng,$lat&z=11&l=map")
    val mapIntent = Intent(Intent.ACTION_VIEW, navigationUri)
    mapIntent.setPackage("ru.yandex.yandexmaps") // Specify Yandex Maps package

    try {
        startActivity(mapIntent) // Start navigation if Yandex Maps is installed
    } catch (e: ActivityNotFoundException) {
        // With no Yandex Maps, the same coordinates go to the Google route, which has its own
        // toast fallback.
        openGoogleMapsNavigation(lat, lng)
    }
}

fun Context.sendMailTo(recipient: String) {
    try {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // The mailto scheme with SENDTO limits the chooser to apps that handle mail addresses.
        emailIntent.data = Uri.parse("mailto:$recipient")
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).run {
            startActivity(emailIntent)
        }
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.something_went_wrong_error), Toast.LENGTH_SHORT)
            .show()
    }
}
