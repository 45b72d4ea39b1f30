// Stand-in for AndroidX Activity Compose: setContent composes on the main looper; BackHandler
// registers with the composition.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(content: () -> Unit) {
    composition?.dispose()
    // Roots of an earlier application (an earlier test's) are gone with it.
    Composition.compositions.filter { it.owner?.application !== application }.forEach { it.dispose() }
    val root = Composition { CompositionLocalProvider(LocalContext provides this, content = content) }
    root.owner = this
    composition = root
    root.compose()
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (enabled) currentComposer.composition.backHandlers.add(onBack)
}

/** Starts the contract's intent for a result, which the activity hands back to [onResult]. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: androidx.activity.result.ActivityResultContract<I, O>,
    internal var onResult: (O) -> Unit,
) {
    fun launch(input: I) {
        val code = activity.resultCallbacks.size + 1
        activity.resultCallbacks[code] = { resultCode, data -> onResult(contract.parseResult(resultCode, data)) }
        activity.startActivityForResult(contract.createIntent(activity, input), code)
    }
}

fun <I, O> rememberLauncherForActivityResult(
    contract: androidx.activity.result.ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = androidx.compose.ui.platform.LocalContext.current as ComponentActivity
    return androidx.compose.runtime.remember(contract.javaClass) { ManagedActivityResultLauncher(activity, contract, onResult) }
        .also { it.onResult = onResult }
}
