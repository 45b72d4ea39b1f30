// Stand-in for Coil's animated image decoder (not served here): the merged decode step decodes the
// source bytes with BitmapFactory and never samples, so it clears the sampled flag.
package coil3.gif

import android.graphics.BitmapFactory
import kotlin.jvm.internal.Ref

class AnimatedImageDecoder(val bytes: ByteArray) {
    companion object {
        fun `$r8$lambda$0_T76Y8PId9ZheZVUUwGXNgihac`(decoder: AnimatedImageDecoder, isSampled: Ref.BooleanRef): Any? {
            isSampled.element = false
            return BitmapFactory.decodeByteArray(decoder.bytes, 0, decoder.bytes.size)
        }
    }
}
