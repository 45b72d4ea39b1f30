/*
 * Renders a category tab's label by applying the stored title function to the stored category.
 */
package com.zendalio.reader.presentation.library.components

import androidx.compose.material3.Text
import com.zendalio.reader.domain.category.model.Category

/** A category tab's text: the title [getCategoryTitle] gives [category]. */
class `LibraryTabsKt$$ExternalSyntheticLambda3`(val category: Category, val getCategoryTitle: Function1<*, *>) : (Any?, Any?) -> Unit {
    /**
     * The unchecked cast fails when called if the function cannot take a Category.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = Text((getCategoryTitle as (Category) -> String)(category))
}
