/*
 * Puts one clickable Text per entry of success.similarVibes into a Column, in list order, and a
 * tap calls onSearch with that title and true.
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.zendalio.reader.ui.manga.MangaScreenModel

/** The details screen's similar titles (23): one row each, a tap searches for it. */
@Suppress("ClassName")
class `PagerDefaults$$ExternalSyntheticLambda0`(
    private val id: Int,
    private val success: MangaScreenModel.State.Success,
    private val onSearch: Function2<Any, Any, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column {
            // An empty similarVibes list leaves the Column with nothing in it.
            success.similarVibes.forEach { title -> Text(title, Modifier.clickable { onSearch(title, true) }) }
        }
    }
}
