// Stand-in for ML Kit's japanese recognizer options (not served here): Tesseract's "jpn" data.
package com.google.mlkit.vision.text.japanese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class JapaneseTextRecognizerOptions : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "jpn"
}
