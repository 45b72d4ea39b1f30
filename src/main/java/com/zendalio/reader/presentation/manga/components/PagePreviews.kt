/*
 * Draws a page preview tile that hands its page to a click callback.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import coil3.compose.AsyncImagePainter
import coil3.compose.RealSubcomposeAsyncImageScope
import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.presentation.util.NavigatorLambda4

/**
 * The click callback is cast to take a PagePreview when tapped; a function of another type fails
 * at that point.
 */
object PagePreviewsKt {
    /** A page preview: its loading indicator and page number; tapping it hands [page] to [onClick]. */
    @Suppress("UNCHECKED_CAST")
    fun PagePreview(modifier: LayoutWeightElement, page: PagePreview, onClick: Function1<*, *>, composer: ComposerImpl, changed: Int) =
        Column(modifier.clickable { (onClick as (PagePreview) -> Unit)(page) }) {
            // This call always passes the Loading painter state together with the page.
            NavigatorLambda4(page, 7).invoke(RealSubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, composer, 1)
            // The page index is shown as stored, with no offset added.
            Text(page.index.toString())
        }
}
