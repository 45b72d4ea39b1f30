/*
 * Picks one of several bodies by a fixed integer id and runs it behind a single three-argument
 * function type. Id 0 builds a QName from a namespace string and a map entry's key. Ids 1 to 18
 * each show one text label inside a row. Any other id returns the entry's value. The id is set
 * once in the constructor, so each instance always takes the same branch.
 */
package nl.adaptivity.xmlutil.serialization.impl

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource

import javax.xml.namespace.QName

// Called as a Function3<RowScope, Composer, Int, Unit>, as after the Compose transform; without the
// Compose compiler (the stand-in) the content is a plain RowScope function and takes the scope alone.
private fun rowContent(content: @Composable RowScope.() -> Unit): Function3<Any?, Any?, Any?, Any?> =
    { scope, _, _ -> (scope as RowScope).content() }

/**
 * classId decides the branch on every call; ids above 18 or below 0 all go to the else branch.
 */
internal class QNameMapKeysLambda(val classId:Int):Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1:Any?, p2:Any?, p3:Any?):Any? {
        return when(classId){
            0 -> {
                val namespace = p2 as String
                // Destructuring keeps only the entry key as the local name and drops the value; a
                // third argument that is not a Map.Entry throws ClassCastException.
                val (localName, _) = p3 as Map.Entry<String, *>
                QName(namespace, localName)
            }
            // Only the first argument is used, and it must be a RowScope; the second and third are
            // passed on but ignored by rowContent.
            1 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            2 -> rowContent { Text(stringResource(MR.strings.ext_remove)) }.invoke(p1, p2, p3)
            3 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            4 -> rowContent { Text(stringResource(SYMR.strings.random)) }.invoke(p1, p2, p3)
            5 -> rowContent { Text(stringResource(SYMR.strings.mangadex_follows)) }.invoke(p1, p2, p3)
            6 -> rowContent {
                // Copies the current text style and changes only its color to the theme's primary
                // color, so every other style attribute stays as it was.
                Text(stringResource(MR.strings.action_reset),
                    style = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.primary))
            }.invoke(p1, p2, p3)
            7 -> rowContent { Text(stringResource(MR.strings.action_filter)) }.invoke(p1, p2, p3)
            8 -> rowContent { Text(stringResource(SYMR.strings.action_ai_fix)) }.invoke(p1, p2, p3)
            9 -> rowContent { Text(stringResource(MR.strings.action_save)) }.invoke(p1, p2, p3)
            10 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            11 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            12 -> rowContent { Text(stringResource(MR.strings.action_save)) }.invoke(p1, p2, p3)
            13 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            14 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            15 -> rowContent { Text(stringResource(MR.strings.action_remove)) }.invoke(p1, p2, p3)
            16 -> rowContent { Text(stringResource(MR.strings.action_cancel)) }.invoke(p1, p2, p3)
            17 -> rowContent { Text(stringResource(MR.strings.action_ok)) }.invoke(p1, p2, p3)
            18 -> rowContent { Text("\u21C5 Swap Languages") }.invoke(p1, p2, p3)
            else -> {
                // This cast only checks the type and its result is unused; a second argument that
                // is not a String throws ClassCastException before the value is read.
                p2 as String
                (p3 as Map.Entry<*, *>).value
            }
        }
    }
}
