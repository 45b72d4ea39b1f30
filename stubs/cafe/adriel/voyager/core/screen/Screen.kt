// Stand-in for Voyager (its served jar needs the real Compose runtime).
package cafe.adriel.voyager.core.screen

typealias ScreenKey = String

interface Screen : java.io.Serializable {
    val key: ScreenKey get() = javaClass.name + "@" + System.identityHashCode(this)

    fun Content()
}

val Screen.uniqueScreenKey: ScreenKey get() = key
