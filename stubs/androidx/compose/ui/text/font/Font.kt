// Stand-in for Compose UI fonts: families resolve to the platform's typefaces.
package androidx.compose.ui.text.font

import android.graphics.Typeface

class FontFamily(val name: String?)
class FontWeight(val weight: Int)
class FontStyle(val value: Int)
class FontSynthesis(val value: Int)

sealed class TypefaceResult {
    abstract val value: Any
    class Immutable(override val value: Any) : TypefaceResult()
}

class FontFamilyResolverImpl {
    /**
     * Unlike Compose, weight and synthesis are ignored; style 1 gives italic.
     */
    fun resolve_DPcqOEQ(fontFamily: FontFamily?, fontWeight: FontWeight?, fontStyle: Int, fontSynthesis: Int): TypefaceResult =
        TypefaceResult.Immutable(Typeface.create(fontFamily?.name, if (fontStyle == 1) Typeface.ITALIC else Typeface.NORMAL))
}
