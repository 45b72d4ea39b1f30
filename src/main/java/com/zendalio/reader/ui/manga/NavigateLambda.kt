package com.zendalio.reader.ui.manga

import cafe.adriel.voyager.navigator.Navigator
import com.zendalio.reader.ui.category.CategoryScreen

// kind 0 opens the category screen, any other kind runs the wrapped function.
class NavigateLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The target must be a Navigator for kind 0 and a no-argument function otherwise, or
            // the cast throws.
            0 -> (target as Navigator).push(CategoryScreen(0))
            else -> (target as Function0<*>).invoke()
        }
    }
}
