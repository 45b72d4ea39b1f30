package coil3.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable

/**
 * Id 3 is the extended FAB's expanding part: the captured text content, in a row of its own.
 */
class `SubcomposeAsyncImageKt$$ExternalSyntheticLambda2`(private val content: Any?, private val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Row { invokeComposable(content, composer as ComposerImpl, 0) }
        return Unit
    }
}
