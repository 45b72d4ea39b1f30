/*
 * Builds a draw-cache callback: once per cache pass it prepares a handle image and a tint filter,
 * then on every draw it paints that image unless consumeTap is set and runs content. Any draw that
 * reuses the cache reuses the image and the filter.
 */
package com.zendalio.reader.data

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

import com.google.android.gms.common.api.internal.TaskUtil

internal class DrawWithContentLambda(
    private val bgColor: Color,
    private val consumeTap: Boolean,
    private val content: () -> Unit,
) : (CacheDrawScope) -> DrawResult {
    /**
     * This runs in the cache phase, so highlight and colorFilter persist across redraws until
     * Compose invalidates the cache, for example on a size change.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Handle image with a radius of half the cached width, tinted with the background color
        val highlight = TaskUtil.createHandleImage(scope, scope.size.width / 2f)
        // SrcIn keeps the image's alpha and replaces its colors with bgColor, so the image's shape
        // shows up in a solid background tint.
        val colorFilter = BlendModeColorFilter(bgColor, BlendMode.SrcIn)
        return scope.onDrawWithContent {
            // When consumeTap is true, only content runs and the prepared image is never painted.
            if (!consumeTap) {
                drawImage(highlight, colorFilter = colorFilter)
            }
            content()
        }
    }
}
