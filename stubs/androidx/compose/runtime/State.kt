// Stand-in for the Compose runtime's state, effects and composition locals: a write to a state
// asks for a recomposition; effects run on the main looper.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * States here skip the snapshot system; a write compares with != and calls Composition.invalidate
 * directly. Effects also differ from Compose: they run at once, or on Dispatchers.Main.
 */
interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }
}

open class SnapshotMutableStateImpl<T>(initial: T) : MutableState<T> {
    override var value: T = initial
        set(v) {
            if (field != v) {
                field = v
                // Compose records the write in the current snapshot and schedules recomposition
                // through snapshot observers, rather than calling invalidate at once.
                Composition.invalidate()
            }
        }
}

class ParcelableSnapshotMutableIntState(initial: Int) : MutableIntState {
    override var intValue: Int = initial
        set(v) {
            if (field != v) {
                field = v
                Composition.invalidate()
            }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)
fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/**
 * Every read recomputes the calculation, unlike Compose, which caches the result and tracks the
 * states it read.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/** A scope on the main looper, cancelled when its slot leaves the composition. */
class CompositionScope : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

fun rememberCoroutineScope(): CoroutineScope = currentComposer.slot("rememberCoroutineScope") { CompositionScope() }.scope

internal class LaunchedEffectImpl(val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onRemembered() {
        scope.launch { block() }
    }

    override fun onForgotten() = scope.cancel()
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberKeyed(block.javaClass.name, keys.toList()) { LaunchedEffectImpl(block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
    }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(effect.javaClass.name, keys.toList()) { DisposableEffectImpl(effect) }
}

/**
 * The effect runs immediately during composition, unlike Compose, which runs it only after the
 * composition is applied.
 */
fun SideEffect(effect: () -> Unit) = effect()

fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

fun <T> Flow<T>.collectAsState(initial: T): State<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    val current: T
        get() {
            val composer = currentComposer
            for (i in composer.locals.indices.reversed()) {
                val map = composer.locals[i]
                @Suppress("UNCHECKED_CAST")
                if (map.containsKey(this)) return map[this] as T
            }
            return defaultFactory()
        }
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
    fun `defaultProvidedValue$runtime`(value: T) = provides(value)
}

/**
 * Both factories build the same class here, though Compose invalidates their readers differently.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = currentComposer
    composer.locals.add(values.associate { it.local to it.value })
    try {
        content()
    } finally {
        composer.locals.removeAt(composer.locals.size - 1)
    }
}
