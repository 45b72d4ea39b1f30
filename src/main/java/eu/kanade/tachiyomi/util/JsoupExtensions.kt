/*
 * Deprecated Jsoup helpers for OkHttp responses and elements, each passing its arguments unchanged
 * to the core source API function, imported under a core-prefixed alias that keeps the two
 * same-named functions apart.
 */
package eu.kanade.tachiyomi.util

import com.zendalio.reader.util.asJsoup as coreAsJsoup
import com.zendalio.reader.util.attrOrText as coreAttrOrText
import com.zendalio.reader.util.selectInt as coreSelectInt
import com.zendalio.reader.util.selectText as coreSelectText

import okhttp3.Response

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/** Deprecated: use functions from core.source-api */
@Suppress("NOTHING_TO_INLINE")
@Deprecated("use functions from core.source-api")
inline fun Response.asJsoup(html: String? = null): Document {
    return this.coreAsJsoup(html)
}

/**
 * No ReplaceWith is given here, so callers must move to the core functions by hand.
 */
@Deprecated("use functions from core.source-api")
fun Element.attrOrText(css: String): String {
    return this.coreAttrOrText(css)
}

@Deprecated("use functions from core.source-api")
fun Element.selectInt(css: String, defaultValue: Int = 0): Int {
    // defaultValue is always passed on explicitly, so this wrapper's 0 applies rather than any
    // default the core function declares.
    return this.coreSelectInt(css, defaultValue)
}

@Deprecated("use functions from core.source-api")
fun Element.selectText(css: String, defaultValue: String? = null): String? {
    return this.coreSelectText(css, defaultValue)
}
