// Stand-in for Compose UI semantics: a receiver keeps the values set under each key.
package androidx.compose.ui.semantics

class SemanticsPropertyKey<T>(val name: String)

class SemanticsPropertyReceiver {
    val values = HashMap<SemanticsPropertyKey<*>, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }
}

class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

object SemanticsProperties {
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
}

object SemanticsActions {
    val SetProgress = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>("SetProgress")
}
