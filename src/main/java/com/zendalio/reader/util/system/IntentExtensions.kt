package com.zendalio.reader.util.system

import android.content.Context
import android.content.Intent
import android.net.Uri

/** An intent that shares this URI: a web address as text, a file as a stream of [type]. */
fun Uri.toShareIntent(context: Context, type: String = "image/*"): Intent =
    Intent(Intent.ACTION_SEND).also {
        if (scheme == "http" || scheme == "https") it.putExtra(Intent.EXTRA_TEXT, toString()) else it.putExtra(Intent.EXTRA_STREAM, this)
        it.type = type
        it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
