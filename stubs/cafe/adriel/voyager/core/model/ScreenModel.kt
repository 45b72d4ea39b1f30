// Stand-in for Voyager's screen models: kept per screen until the screen leaves its navigator.
package cafe.adriel.voyager.core.model

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface ScreenModel {
    fun onDispose() {}
}

open class StateScreenModel<S>(initialState: S) : ScreenModel {
    /**
     * Public here, while Voyager's StateScreenModel keeps mutableState protected, so code outside
     * the model can set its state.
     */
    val mutableState: MutableStateFlow<S> = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()
}

object ScreenModelStore {
    val models = LinkedHashMap<String, ScreenModel>()
    private val scopes = HashMap<ScreenModel, CoroutineScope>()

    fun scope(model: ScreenModel) = scopes.getOrPut(model) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    fun <T : ScreenModel> getOrPut(screen: Screen, name: String, factory: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        val root = System.identityHashCode(currentComposer.composition)
        return models.getOrPut("$root/" + screen.key + ":" + name, factory) as T
    }

    /** Disposes the models of a screen that left its navigator. */
    fun remove(screen: Screen) {
        val part = "/" + screen.key + ":"
        models.keys.filter { part in it }.forEach { key ->
            val model = models.remove(key)!!
            scopes.remove(model)?.cancel()
            model.onDispose()
        }
    }
}

val ScreenModel.screenModelScope: CoroutineScope get() = ScreenModelStore.scope(this)

inline fun <reified T : ScreenModel> Screen.rememberScreenModel(tag: String? = null, noinline factory: () -> T): T =
    remember(this) { ScreenModelStore.getOrPut(this, T::class.java.name + ":" + tag, factory) }
