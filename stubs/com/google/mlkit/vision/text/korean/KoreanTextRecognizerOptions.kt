// Stand-in for ML Kit's korean recognizer options (not served here): Tesseract's "kor" data.
package com.google.mlkit.vision.text.korean

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class KoreanTextRecognizerOptions : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "kor"
}
