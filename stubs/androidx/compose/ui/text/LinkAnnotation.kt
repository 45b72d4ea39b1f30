// Stand-in for Compose UI's annotated-text ranges and link annotations: a link carries its URL or
// tag and the listener that a click goes to.
package androidx.compose.ui.text

class AnnotatedString(val text: String) {
    class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")
}

fun interface LinkInteractionListener {
    fun onClick(link: LinkAnnotation)
}

sealed class LinkAnnotation {
    abstract val linkInteractionListener: LinkInteractionListener?

    class Url(val url: String, override val linkInteractionListener: LinkInteractionListener? = null) : LinkAnnotation()

    class Clickable(val tag: String, override val linkInteractionListener: LinkInteractionListener?) : LinkAnnotation()
}
