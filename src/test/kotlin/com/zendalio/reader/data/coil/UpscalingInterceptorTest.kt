/*
 * Tests UpscalingInterceptor on Robolectric by feeding it an in-memory bitmap through a chain
 * whose fetch step returns a prepared result. The intercept helper returns that fetched result
 * together with the interceptor's output. A test can then tell a pass-through, which is the same
 * object, from a new result. Each test stops Koin afterwards.
 */
package com.zendalio.reader.data.coil

import android.graphics.Bitmap
import android.graphics.Color
import coil3.BitmapImage
import coil3.DataSource
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.zendalio.reader.exh.source.ZendaLioPreferences
import device.DeviceApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class UpscalingInterceptorTest {

    private val request = ImageRequest(RuntimeEnvironment.getApplication(), "cover")

    @After
    fun tearDown() {
        stopKoin()
    }

    /** What the interceptor makes of a fetched image of [width] x [height] in [color]: the fetched result and its own. */
    private fun intercept(width: Int, height: Int, color: Int = Color.TRANSPARENT) = runBlocking {
        // Fills the bitmap with one color, so every pixel of the output can be checked against it.
        val fetched = SuccessResult(BitmapImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }), request, DataSource.NETWORK, null, null, false, false)
        fetched to UpscalingInterceptor().intercept(RealInterceptorChain(request, emptyList(), 0) { fetched })
    }

    @Test
    fun onlyImagesUnder1500PxAreUpscaledAndOnlyWhenSwitchedOn() {
        // Before the switch is turned on, even a small image passes through.
        intercept(60, 90).let { (fetched, result) -> assertSame(fetched, result) }
        Injekt.get<ZendaLioPreferences>().aiUpscaling().set(true)
        // One side at 1500 px or more is enough to skip: both 1600 x 2400 and 100 x 3000 pass
        // through even when switched on.
        intercept(1600, 2400).let { (fetched, result) -> assertSame(fetched, result) }
        intercept(100, 3000).let { (fetched, result) -> assertSame(fetched, result) }
        // Only the 60 x 90 image gets a new result.
        intercept(60, 90).let { (fetched, result) -> assertNotSame(fetched, result) }
    }

    /**
     * Native graphics give real pixels that can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUpscaledImageKeepsItsEdgePixels() {
        Injekt.get<ZendaLioPreferences>().aiUpscaling().set(true)
        val upscaled = (intercept(60, 90, Color.RED).second.image as BitmapImage).bitmap
        // The width doubles from 60 to 120; the pixel check at y 179 needs a height of at least
        // 180.
        assertEquals(120, upscaled.width)
        // Checks three corners and the centre: (0,0), (119,0), (0,179) and (60,90). All must stay
        // red.
        listOf(0 to 0, 119 to 0, 0 to 179, 60 to 90).forEach { (x, y) -> assertEquals(Color.RED, upscaled.getPixel(x, y)) }
    }
}
