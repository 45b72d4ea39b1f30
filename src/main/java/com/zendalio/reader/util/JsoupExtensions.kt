package com.zendalio.reader.util

import okhttp3.Response
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/** The response body (or [html], when given) parsed as a document, with the request URL as base. */
fun Response.asJsoup(html: String? = null): Document = Jsoup.parse(html ?: body.string(), request.url.toString())

/** The text of this element when [css] is "text", else its attribute [css]. */
fun Element.attrOrText(css: String): String = if (css != "text") attr(css) else text()

/** The first match of [css] as a number, or [defaultValue] when nothing matches. */
fun Element.selectInt(css: String, defaultValue: Int = 0): Int = select(css).first()?.text()?.toInt() ?: defaultValue

/** The text of the first match of [css], or [defaultValue] when nothing matches. */
fun Element.selectText(css: String, defaultValue: String? = null): String? = select(css).first()?.text() ?: defaultValue
