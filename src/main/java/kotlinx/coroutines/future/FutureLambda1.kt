package kotlinx.coroutines.future

import androidx.compose.runtime.ComposerImpl
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.MarkdownListKt

/** Id 9: the description's bullet list, drawn with the bullet handler provided around it. */
class FutureLambda1(private val model: MarkdownComponentModel, private val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        MarkdownListKt.MarkdownBulletList(model.content, model.node, model.typography.bullet, composer as ComposerImpl, 0)
}
