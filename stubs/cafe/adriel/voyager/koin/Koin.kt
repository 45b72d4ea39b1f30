// Stand-in for Voyager's Koin integration: the screen model comes from Koin, kept per screen.
package cafe.adriel.voyager.koin

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import org.koin.core.context.GlobalContext

inline fun <reified T : ScreenModel> Screen.koinScreenModel(): T =
    rememberScreenModel { GlobalContext.get().get<T>(T::class) }
