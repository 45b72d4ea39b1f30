package com.zendalio.reader.data.coil

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import coil3.BitmapImage
import coil3.intercept.Interceptor
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageResult
import coil3.request.SuccessResult
import com.zendalio.reader.exh.source.ZendaLioPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * [Interceptor] that upscales smaller images by 2x and sharpens them when AI upscaling is enabled.
 * It preserves the [ImageResult] metadata of the chain.
 */
class UpscalingInterceptor : Interceptor {
    override suspend fun intercept(chain: RealInterceptorChain): ImageResult {
        val result = chain.proceed()
        
        // Error results pass through untouched; only successful loads are considered.
        if (result !is SuccessResult) return result
        
        val preferences = Injekt.get<ZendaLioPreferences>()
        // The preference is read on every request, so toggling it affects the next image load.
        if (!preferences.aiUpscaling().get()) return result
        
        val image = result.image
        if (image !is BitmapImage) return result
        
        val bitmap = image.bitmap
        val largeSide = 1500
        
        // Avoid redundant upscaling for already large images: a side at or over 1500 px is large
        if (bitmap.width < largeSide && bitmap.height < largeSide) {
            val scale = 2.0f
            val matrix = Matrix().apply {
                postScale(scale, scale)
            }
            
            // Hardware bitmaps can't be read directly, so copy them to a software config
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            val targetConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
            
            // A copy is made only when the config changes; otherwise the source bitmap itself is
            // scaled.
            val softwareBitmap = if (targetConfig != bitmap.config) {
                bitmap.copy(targetConfig, false)
            } else {
                bitmap
            }
            
            // A null copy falls back to the original, unscaled bitmap.
            val upscaled = softwareBitmap?.let {
                try {
                    val scaled = Bitmap.createBitmap(
                        it, 0, 0, it.width, it.height, matrix, true
                    )
                    // Sharpen the scaled result
                    applyUnsharpMask(scaled ?: bitmap)
                } catch (e: Exception) {
                    // Return original bitmap on failure
                    bitmap
                }
            } ?: bitmap
            
            return SuccessResult(
                image = BitmapImage(upscaled),
                request = result.request,
                dataSource = result.dataSource,
                memoryCacheKey = result.memoryCacheKey,
                diskCacheKey = result.diskCacheKey,
                isSampled = result.isSampled,
                isPlaceholderCached = result.isPlaceholderCached,
            )
        }

        return result
    }

    companion object {
        /**
         * Simple sharpening pass to restore detail after upscaling.
         * Uses a 3x3 kernel [ 0 -1 0 / -1 5 -1 / 0 -1 0 ]
         */
        private fun applyUnsharpMask(src: Bitmap): Bitmap {
            val width = src.width
            val height = src.height
            val dst = Bitmap.createBitmap(width, height, src.config ?: Bitmap.Config.ARGB_8888)
            
            // Two full-size buffers are held at once, e.g. 2800x4000 pixels is about 45 MB each.
            val pixels = IntArray(width * height)
            val resultPixels = IntArray(width * height)
            
            src.getPixels(pixels, 0, width, 0, 0, width, height)
            // The kernel skips the outermost rows and columns, so they keep their source pixels
            pixels.copyInto(resultPixels)
            
            // Apply 3x3 sharpening kernel (Unsharp Mask variant)
            // [ 0 -1 0 ]
            // [-1  5 -1 ]
            // [ 0 -1 0 ]
            for (y in 1 until height - 1) {
                val yOffset = y * width
                for (x in 1 until width - 1) {
                    val idx = yOffset + x
                    
                    val top = pixels[idx - width]
                    val left = pixels[idx - 1]
                    val center = pixels[idx]
                    val right = pixels[idx + 1]
                    val bottom = pixels[idx + width]
                    
                    // The weights sum to 1, so flat areas keep their value (5*100 - 4*100 = 100).
                    // Edges overshoot and are clamped, e.g. 5*200 - 4*50 = 800 becomes 255.
                    val r = (5 * ((center shr 16) and 0xFF) - ((top shr 16) and 0xFF) - ((left shr 16) and 0xFF) - ((right shr 16) and 0xFF) - ((bottom shr 16) and 0xFF)).coerceIn(0, 255)
                    val g = (5 * ((center shr 8) and 0xFF) - ((top shr 8) and 0xFF) - ((left shr 8) and 0xFF) - ((right shr 8) and 0xFF) - ((bottom shr 8) and 0xFF)).coerceIn(0, 255)
                    val b = (5 * (center and 0xFF) - (top and 0xFF) - (left and 0xFF) - (right and 0xFF) - (bottom and 0xFF)).coerceIn(0, 255)
                    
                    // Keep the center pixel's alpha
                    resultPixels[idx] = (((center shr 24) and 0xFF) shl 24) or (r shl 16) or (g shl 8) or b
                }
            }
            
            dst.setPixels(resultPixels, 0, width, 0, 0, width, height)
            return dst
        }
    }
}
