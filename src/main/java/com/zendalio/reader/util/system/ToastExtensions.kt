/*
 * Shows short toasts from plain text or a string resource, and converts dp to pixels for the
 * current display.
 */
package com.zendalio.reader.util.system

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

fun Context.toast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A null text becomes an empty toast instead of failing.
    Toast.makeText(applicationContext, text.orEmpty(), duration).show()
}

/** This many dp in pixels on the current display. */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Resolves the resource's Android id to a string, then shows it like plain text.
 */
fun Context.toast(resource: dev.icerock.moko.resources.StringResource, duration: Int = Toast.LENGTH_SHORT) =
    toast(getString(resource.resourceId), duration)
