/*
 * Lowercases and trims strings under a fixed locale, interleaves two strings, and turns a Compose
 * text field value into Android's ExtractedText for input methods; the functions share no state.
 */
@file:JvmName("Normalizer")

package org.jsoup.internal

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

fun String?.lowerCase(): String {
    if (this == null) return ""
    // A fixed English locale keeps results the same whatever the device locale is.
    return this.lowercase(Locale.ENGLISH)
}
fun String?.normalize(): String {
    return this.lowerCase().trim()
}

// Interleaves the characters of both strings; the first may be at most one character longer.
fun mergeStrings(text1: String, text2: String): String? {
    // Only equal lengths or a first string one longer pass, so "abc" and "de" give "adbec".
    if (text1.length - text2.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val outputLength = text1.length + text2.length
    val outputText = StringBuilder(outputLength)
    for (i in text1.indices) {
        outputText.append(text1[i])
        if (text2.length > i) {
            outputText.append(text2[i])
        }
    }
    return outputText.toString()
}

fun TextFieldValue.toExtractedText(): ExtractedText {
    val outInput = ExtractedText()
    outInput.text = this.annotatedString.text
    outInput.startOffset = 0
    outInput.partialEndOffset = this.annotatedString.text.length
    // A value of -1 reports the whole text rather than a changed range.
    outInput.partialStartOffset = -1
    // Using min and max keeps start at or before end even when the selection runs backwards.
    outInput.selectionStart=this.selection.min
    outInput.selectionEnd=this.selection.max

    outInput.flags=if (this.annotatedString.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    return outInput
}
