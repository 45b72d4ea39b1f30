// Stand-in for Material 3's snackbar: the host shows the current message as a node until it is tapped or 4 s pass.
package androidx.compose.material3

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarHostState {
    private val message = mutableStateOf<String?>(null)

    /** The message shown; a change recomposes the screen, as a state write does. */
    var currentMessage: String?
        get() = message.value
        private set(value) {
            message.value = value
        }
    private var shown: CompletableDeferred<Unit>? = null

    suspend fun showSnackbar(message: String): SnackbarResult {
        val done = CompletableDeferred<Unit>()
        shown = done
        currentMessage = message
        withTimeoutOrNull(4000) { done.await() }
        if (shown === done) currentMessage = null
        return SnackbarResult.Dismissed
    }

    fun dismiss() {
        currentMessage = null
        shown?.complete(Unit)
    }
}

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    val message = hostState.currentMessage ?: return
    emit(UiNode("Snackbar").also { applyModifier(it, modifier); it.label = message; it.onClick = hostState::dismiss })
}
