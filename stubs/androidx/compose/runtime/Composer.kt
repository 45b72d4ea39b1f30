// Stand-in for the Compose runtime (Compose for Android is not served here). Composing runs the
// composable functions; remembered values are kept per group path across recompositions; UI
// elements become UiNodes with their labels and handlers; nothing is measured or drawn.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
annotation class Composable
annotation class Stable
annotation class Immutable
annotation class ReadOnlyComposable
annotation class NonRestartableComposable

interface Composer {
    val inserting: Boolean
    val compositeKeyHashCode: Int
    val currentCompositionLocalMap: PersistentCompositionLocalMap
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun skipToGroupEnd()
    fun <T> consume(local: CompositionLocal<T>): T
    fun changed(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReusableNode()
    fun createNode(factory: Any?)
    fun useNode()
    fun endNode()

    companion object {
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** A remembered value told when it enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** One element of the printed screen: a text, a control or a container. */
class UiNode(val kind: String) {
    var label: String? = null

    /** Shown in the printed screen only, as an icon's name. */
    var detail: String? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onKey: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null
    var onImeAction: (() -> Unit)? = null
    var selected: Boolean? = null
    var enabled: Boolean = true
    val children = mutableListOf<UiNode>()

    /** The texts of this node and its descendants, joined. */
    fun text(): String = buildString {
        label?.let { append(it) }
        for (child in children) {
            val t = child.text()
            if (t.isNotEmpty()) {
                if (isNotEmpty()) append(' ')
                append(t)
            }
        }
    }

    /** Whether the user can act on it; a disabled control counts, so that it shows as one. */
    val interactive get() = onClick != null || onLongClick != null || onValueChange != null || !enabled
}

/** A group in the composition: its remembered slots and its children's occurrence counters. */
internal class Group(val path: String) {
    val slots = HashMap<String, Any?>()
    val counts = HashMap<String, Int>()
    var position = 0

    /** The slots reached in this pass; the others left the composition with it. */
    val touched = HashSet<String>()

    fun forgetUntouched() = slots.keys.filter { it !in touched }.forEach { key ->
        (slots.remove(key) as? RememberObserver)?.onForgotten()
    }
}

class ComposerImpl internal constructor(private val owner: Composition) : Composer {
    // Slot-table state that a merged library body saves and restores; this composer reads none of it.
    val changeListWriter = ComposerChangeListWriter()
    var reader = SlotReader()
    var nodeCountOverrides: IntArray? = null
    var providerUpdates: Any? = null

    internal val groups = ArrayList<Group>()
    internal val nodes = ArrayList<UiNode>()
    internal val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()

    val composition: Composition get() = owner
    override val inserting: Boolean get() = true
    override val compositeKeyHashCode: Int get() = groups.last().path.hashCode()

    private val group get() = groups.last()

    fun startGroup(key: Any) {
        val parent = group
        val name = key.toString()
        val n = parent.counts.getOrDefault(name, 0)
        parent.counts[name] = n + 1
        val path = parent.path + "/" + name + ":" + n
        groups.add(owner.visit(path))
    }

    fun endGroup() {
        groups.removeAt(groups.size - 1)
    }

    /** A slot named by its call site, stable when branches before it come and go. */
    fun <T> slot(site: Any, create: () -> T): T {
        val g = group
        val name = site.toString()
        val n = g.counts.getOrDefault(name, 0)
        g.counts[name] = n + 1
        val key = "$name#$n"
        g.touched += key
        if (!g.slots.containsKey(key)) {
            val value = create()
            g.slots[key] = value
            if (value is RememberObserver) value.onRemembered()
        }
        @Suppress("UNCHECKED_CAST")
        return g.slots[key] as T
    }

    fun replaceSlot(site: Any, value: Any?) {
        val g = group
        val key = site.toString() + "#" + (g.counts.getOrDefault(site.toString(), 1) - 1)
        val old = g.slots.put(key, value)
        if (old !== value) {
            if (old is RememberObserver) old.onForgotten()
            if (value is RememberObserver) value.onRemembered()
        }
    }

    override fun rememberedValue(): Any? {
        val g = group
        g.touched += "@" + g.position
        return g.slots.getOrDefault("@" + g.position++, Composer.Empty)
    }

    override fun updateRememberedValue(value: Any?) {
        val g = group
        val old = g.slots.put("@" + (g.position - 1), value)
        if (old !== value) {
            if (old is RememberObserver) old.onForgotten()
            if (value is RememberObserver) value.onRemembered()
        }
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean = changed(value)

    /** Everything recomposes in this stand-in, so a body never skips. */
    fun shouldExecute(parametersChanged: Int, flags: Boolean): Boolean = true
    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    override fun skipToGroupEnd() {}

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()

    override fun startReusableNode() {
        startGroup("node")
        pushNode(UiNode("Layout"))
    }

    override fun createNode(factory: Any?) {}
    override fun useNode() {}
    override fun endNode() = end(true)

    /** Closes a node (true) or a replace group (false). */
    fun end(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    override fun <T> consume(local: CompositionLocal<T>): T = local.current

    fun currentCompositionLocalScope(): PersistentCompositionLocalMap = PersistentCompositionLocalMap(locals.lastOrNull().orEmpty())
    override val currentCompositionLocalMap: PersistentCompositionLocalMap get() = currentCompositionLocalScope()

    fun current() = nodes.last()

    fun pushNode(node: UiNode) {
        nodes.last().children.add(node)
        nodes.add(node)
    }

    fun popNode() {
        nodes.removeAt(nodes.size - 1)
    }
}

class PersistentCompositionLocalMap internal constructor(val values: Map<CompositionLocal<*>, Any?>)

/** A root of composable content, recomposed whole after each input and after the main looper runs. */
class Composition(private val content: () -> Unit) {
    init {
        compositions.add(this)
    }

    private var groups = HashMap<String, Group>()
    private var visited = HashMap<String, Group>()
    var root = UiNode("Root")
        private set
    var disposed = false
        private set

    /** The activity that shows this root. */
    var owner: android.app.Activity? = null

    /** Keys of screens still in a back stack: their state is kept while they are out of sight. */
    val retained = HashSet<String>()

    /** The back handlers composed in the last pass, the innermost last. */
    var backHandlers = mutableListOf<() -> Unit>()
        private set

    internal fun visit(path: String): Group {
        val g = groups[path] ?: Group(path)
        g.counts.clear()
        g.position = 0
        g.touched.clear()
        visited[path] = g
        return g
    }

    fun compose() {
        if (disposed) return
        val composer = ComposerImpl(this)
        val previous = if (::currentComposer.isInitialized) currentComposer else null
        currentComposer = composer
        val tree = UiNode("Root")
        composer.nodes.add(tree)
        visited = HashMap()
        backHandlers = mutableListOf()
        retained.clear()
        composer.groups.add(visit("root"))
        try {
            content()
        } finally {
            if (previous != null) currentComposer = previous
        }
        visited.values.forEach(Group::forgetUntouched)
        for ((path, group) in groups) {
            if (path in visited) continue
            if (retained.any { path.contains("/$it:") }) visited[path] = group else forget(group)
        }
        groups = visited
        root = tree
    }

    fun dispose() {
        disposed = true
        groups.values.forEach(::forget)
        groups = HashMap()
        compositions.remove(this)
    }

    private fun forget(group: Group) {
        group.slots.values.forEach { if (it is RememberObserver) it.onForgotten() }
    }

    companion object {
        val compositions = mutableListOf<Composition>()
        private val recompose = Runnable { compositions.toList().forEach { it.compose() } }

        /** Asks for a recomposition of every root once the main looper runs. */
        fun invalidate() {
            val handler = Handler(Looper.getMainLooper())
            if (!handler.hasCallbacks(recompose)) handler.post(recompose)
        }
    }
}

/** The composer of the composition running now, for calls made in source form. */
lateinit var currentComposer: ComposerImpl
    internal set

/** Runs [content] inside a group named [key], as the compiler's groups do. */
inline fun <T> group(key: Any, content: () -> T): T {
    val composer = currentComposer
    composer.startGroup(key)
    try {
        return content()
    } finally {
        composer.endGroup()
    }
}

/** Emits a node with [content] as its children. */
inline fun emit(node: UiNode, content: () -> Unit = {}) {
    val composer = currentComposer
    composer.startGroup(node.kind)
    composer.pushNode(node)
    try {
        content()
    } finally {
        composer.popNode()
        composer.endGroup()
    }
}

fun <T> remember(calculation: () -> T): T = currentComposer.slot(calculation.javaClass.name, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(listOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys.toList(), calculation)

private class Keyed<T>(val keys: List<Any?>, val value: T) : RememberObserver {
    override fun onRemembered() {
        (value as? RememberObserver)?.onRemembered()
    }

    override fun onForgotten() {
        (value as? RememberObserver)?.onForgotten()
    }
}

private fun <T> rememberKeyed(keys: List<Any?>, calculation: () -> T): T = rememberKeyed(calculation.javaClass.name, keys, calculation)

/** Remembers the result of [calculation] at [site] while [keys] stay equal. */
fun <T> rememberKeyed(site: String, keys: List<Any?>, calculation: () -> T): T {
    val composer = currentComposer
    val held = composer.slot(site) { Keyed(keys, calculation()) }
    if (held.keys == keys) return held.value
    val fresh = Keyed(keys, calculation())
    composer.replaceSlot(site, fresh)
    return fresh.value
}

/** Calls made in compiled form. */
object Updater {
    fun updateChangedFlags(flags: Int): Int = flags
    fun <T> rememberUpdatedState(newValue: T, composer: ComposerImpl): State<T> = androidx.compose.runtime.rememberUpdatedState(newValue)
    fun <T> set_impl(composer: ComposerImpl, value: T, block: Any?) {
        if (value is androidx.compose.ui.Modifier) androidx.compose.ui.applyModifier(composer.current(), value)
    }

    fun <T> init_impl(composer: ComposerImpl, value: T, block: Any?) {}
    fun reconcile_impl(composer: ComposerImpl, block: Any?) {}

    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: ComposerImpl): MutableState<T> =
        flow.collectAsState() as MutableState<T>

    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: ComposerImpl, changed: Int) {
        androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke(composer, 0) }
    }
}

fun updateChangedFlags(flags: Int): Int = flags

/** Effects called in compiled form: key first, then the suspend block as a Function2. */
object EffectsKt {
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(composer: ComposerImpl, key: Any?, block: Function2<Any?, Any?, Any?>) =
        rememberKeyed(block.javaClass.name, listOf(key)) {
            LaunchedEffectImpl(block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }.let {}
}
