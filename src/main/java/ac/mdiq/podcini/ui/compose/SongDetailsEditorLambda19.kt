/*
 * Computes one of two values by classId: with 0 it wraps value, as a String, in a new
 * MutableState; otherwise it returns the largest minIntrinsicWidth among the paragraphs of value,
 * taken as MultiParagraphIntrinsics.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphIntrinsicInfo

class SongDetailsEditorLambda19(private val `value`: Any, private val classId: Byte) {
  public operator fun invoke(): Any {
    return when (classId) {
      0.toByte() -> (mutableStateOf(`value` as String))
      else -> {
        // largest minimum intrinsic width among all paragraphs
        var intrinsics: MultiParagraphIntrinsics = `value` as MultiParagraphIntrinsics
        var widest: ParagraphIntrinsicInfo? = null
        // An empty infoList skips the scan and the result is 0f.
        var max: Float = 0f
        if (!(intrinsics.infoList.isEmpty())) {
          val first: Any = intrinsics.infoList[0]
          val p: ParagraphIntrinsicInfo = first as ParagraphIntrinsicInfo
          widest = p
          max = p.intrinsics.minIntrinsicWidth
          val last: Int = intrinsics.infoList.size-1
          // With a single paragraph, last is 0 and this range is empty, so the first paragraph's
          // width is the result.
          for (i in 1..last) {
            val item: Any = intrinsics.infoList[i]
            val candidate: ParagraphIntrinsicInfo = item as ParagraphIntrinsicInfo
            val width: Float = candidate.intrinsics.minIntrinsicWidth
            // Only a strictly larger width replaces the current one, so ties keep the earlier
            // paragraph; widths 3, 7 and 5 give 7.
            if (max.compareTo(width) < 0) {
              widest = candidate
              max = width
            }
          }
        }
        if (widest != null)
            widest.intrinsics.minIntrinsicWidth
        else 0f
      }
    }
  }
}
