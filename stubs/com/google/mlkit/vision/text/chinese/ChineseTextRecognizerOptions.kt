// Stand-in for ML Kit's chinese recognizer options (not served here): Tesseract's "chi_sim" data.
package com.google.mlkit.vision.text.chinese

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class ChineseTextRecognizerOptions : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "chi_sim"
}
