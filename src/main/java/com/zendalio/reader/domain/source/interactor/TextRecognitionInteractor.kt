/*
 * Runs ML Kit text recognition on one bitmap with Latin, Japanese, Chinese and Korean recognizers
 * at the same time, then turns their blocks into grouped text regions. The four block lists are
 * merged in that order. Heavily overlapping blocks are thinned so that one block per overlap
 * survives. Nearby survivors are then chained into groups whose texts are ordered and joined.
 * recognizeText uses the four recognizer fields and returns one TextRecognitionResult per group.
 */
package com.zendalio.reader.domain.source.interactor

import android.graphics.Bitmap
import android.graphics.Rect

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

class TextRecognitionInteractor {

    // 라틴 문자용 OCR
    val latinRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    // 일본어용 OCR
    val japaneseRecognizer = TextRecognition.getClient(JapaneseTextRecognizerOptions())

    // 중국어용 OCR
    val chineseRecognizer = TextRecognition.getClient(ChineseTextRecognizerOptions())

    // 한국어용 OCR
    val koreanRecognizer = TextRecognition.getClient(KoreanTextRecognizerOptions())

    /**
     * coroutineScope lets the four async recognitions run concurrently and returns only after all
     * of them, and the post-processing, finish.
     */
    suspend fun recognizeText(bitmap: Bitmap): List<TextRecognitionResult> = coroutineScope {
        // A rotation of 0 means the bitmap is read exactly as given, with no turning.
        val image = InputImage.fromBitmap(
            bitmap,
            0,
        )

        // A failing recognizer yields an empty list instead of failing the call, so the other
        // scripts' blocks are still used and the result may be empty.
        val deferLatinResult = async {
            try {
                latinRecognizer.process(image).await().textBlocks
            } catch (e: Exception) {
                emptyList<Text.TextBlock>()
            }
        }

        val deferJapaneseResult = async {
            try {
                japaneseRecognizer.process(image).await().textBlocks
            } catch (e: Exception) {
                emptyList<Text.TextBlock>()
            }
        }

        val deferChineseResult = async {
            try {
                chineseRecognizer.process(image).await().textBlocks
            } catch (e: Exception) {
                emptyList<Text.TextBlock>()
            }
        }

        val deferKoreanResult = async {
            try {
                koreanRecognizer.process(image).await().textBlocks
            } catch (e: Exception) {
                emptyList<Text.TextBlock>()
            }
        }

        val latinResults = deferLatinResult.await()
        val japaneseResults = deferJapaneseResult.await()
        val chineseResults = deferChineseResult.await()
        val koreanResults = deferKoreanResult.await()
        // Order matters below: when texts are equally long the earlier block is kept, so Latin
        // wins ties, then Japanese, Chinese and Korean.
        val mergedResults = latinResults + japaneseResults + chineseResults + koreanResults

        // 많이 겹치는 블록은 더 긴 텍스트 하나만 남김
        val optimizedResult = mutableListOf<Text.TextBlock>()
        mergedResults.forEach { newBlock ->
            var shouldAdd = true
            var replaceIndex = -1

            // Because of the break, a new block is compared only up to the first kept block it
            // overlaps or duplicates.
            for (i in optimizedResult.indices) {
                val existingBlock = optimizedResult[i]
                val existingBox = existingBlock.boundingBox
                val newBox = newBlock.boundingBox

                if (existingBox != null && newBox != null) {
                    val intersectionLeft = max(newBox.left, existingBox.left)
                    val intersectionTop = max(newBox.top, existingBox.top)
                    val intersectionRight = min(newBox.right, existingBox.right)
                    val intersectionBottom = min(newBox.bottom, existingBox.bottom)

                    // A non-empty intersection implies both boxes have positive width and height,
                    // so minArea below is never zero.
                    if (intersectionLeft < intersectionRight && intersectionTop < intersectionBottom) {
                        val intersectionArea = (intersectionRight - intersectionLeft) * (intersectionBottom - intersectionTop)
                        val newArea = (newBox.right - newBox.left) * (newBox.bottom - newBox.top)
                        val existingArea = (existingBox.right - existingBox.left) * (existingBox.bottom - existingBox.top)
                        val minArea = min(newArea, existingArea)

                        // Dividing by the smaller area makes a small box inside a large one score
                        // 1. Example: boxes 0..100 by 0..20 and 50..150 by 0..20 give 1000 / 2000
                        // = 0.5, which is not above 0.5, so both are kept.
                        val overlapRatio = intersectionArea.toFloat() / minArea.toFloat()

                        if (overlapRatio > 0.5f) {
                            shouldAdd = false

                            if (newBlock.text.length > existingBlock.text.length) {
                                replaceIndex = i
                            }
                            break
                        }
                    }
                } else {
                    // Without boxes, only blocks with equal text count as duplicates.
                    if (existingBlock.text == newBlock.text) {
                        shouldAdd = false
                        break
                    }
                }
            }

            // Blank blocks are neither added nor allowed to replace a kept block.
            if (newBlock.text.isNotBlank()) {
                if (replaceIndex != -1) {
                    optimizedResult[replaceIndex] = newBlock
                } else if (shouldAdd) {
                    optimizedResult.add(newBlock)
                }
            }
        }

        // 가까이 있는 블록들을 하나의 결과로 묶음
        val groupedBlocks = mutableListOf<TextRecognitionResult>()
        val processed = BooleanArray(optimizedResult.size)

        for (i in optimizedResult.indices) {
            if (processed[i]) continue

            processed[i] = true
            val initialBlock = optimizedResult[i]
            // A seed without a box starts from a zero Rect at the origin, so its group area grows
            // from (0,0).
            val groupRect = Rect(initialBlock.boundingBox ?: Rect())
            val group = mutableListOf(i)

            var foundMoreInGroup = true
            // Passes repeat until none adds a block, because the grown rectangle can bring a block
            // skipped earlier within reach.
            while (foundMoreInGroup) {
                foundMoreInGroup = false
                for (j in optimizedResult.indices) {
                    if (processed[j]) continue

                    val blockB = optimizedResult[j]
                    val box1 = groupRect
                    // A block without a box is never pulled into another group; it only forms a
                    // group when it is the seed itself.
                    val box2 = blockB.boundingBox ?: continue

                    // Each gap is the empty space between the rectangles on that axis, and it is 0
                    // when they overlap on that axis.
                    val horizontalGap = max(0, max(box1.left - box2.right, box2.left - box1.right))
                    val verticalGap = max(0, max(box1.top - box2.bottom, box2.top - box1.bottom))
                    val gap = max(box1.height(), box2.height()) * 1.5
                    // The reach is 1.5 times the taller height, clamped to 30..150. For example,
                    // heights of 20 and 40 give 60, height 10 gives 15 which becomes 30, and
                    // height 200 gives 300 which becomes 150.
                    val threshold = gap.toInt().coerceIn(30, 150)

                    if (horizontalGap <= threshold && verticalGap <= threshold) {
                        processed[j] = true
                        group.add(j)

                        groupRect.set(
                            min(groupRect.left, box2.left),
                            min(groupRect.top, box2.top),
                            max(groupRect.right, box2.right),
                            max(groupRect.bottom, box2.bottom)
                        )

                        foundMoreInGroup = true
                    }
                }
            }

            val sortedGroup = group.sortedWith { a, b ->
                val rectA = optimizedResult[a].boundingBox
                val rectB = optimizedResult[b].boundingBox

                if (rectA == null || rectB == null) return@sortedWith 0

                // Bands are a third of the group's height and are counted by integer division from
                // y = 0, not from the group's top.
                val lineA = rectA.centerY() / (groupRect.height() / 3)
                val lineB = rectB.centerY() / (groupRect.height() / 3)

                if (lineA != lineB) {
                    rectA.centerY().compareTo(rectB.centerY())
                } else {
                    val horizontalScore = -rectA.centerX().compareTo(rectB.centerX())
                    val verticalScore = rectA.centerY().compareTo(rectB.centerY())

                    // Each Int comparison gives -1, 0 or 1, so after toInt the sum is nonzero only
                    // when both scores agree. With h = 1 and v = 1 the result is 1, but h = 1 and
                    // v = -1 gives 0.4, which becomes 0. Pairs that come out 0 keep their index
                    // order, since sortedWith is stable.
                    horizontalScore * 0.7 + verticalScore * 0.3
                }.toInt()
            }

            // Line breaks inside a block become spaces, and empty texts are dropped before the
            // texts are joined with spaces.
            val textLines = sortedGroup.map { optimizedResult[it].text.replace("\n", " ").trim() }
                .filter { it.isNotEmpty() }

            val text = textLines.joinToString(" ")
            // The reported box is the union of the seed and every joined block, so it is never
            // null here.
            groupedBlocks.add(TextRecognitionResult(text, groupRect))
        }

        groupedBlocks
    }

    data class TextRecognitionResult(
        val text: String,
        val boundingBox: Rect?
    )
}
