/*
 * Returns a new 2048-char buffer for classId 0, a new mutable state holding
 * EpisodeActionGroup.Listen for 1, and otherwise navigates back.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.ui.compose.EpisodeActionGroup
import ac.mdiq.podcini.ui.screens.navBack
import androidx.compose.runtime.mutableStateOf

// Shared lambda body; classId selects which of the merged lambdas runs.
class CharacterReaderLambda(val classId: Byte): () -> Any? {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                // Each call allocates a new array, so no two callers share one.
                return CharArray(2048)
            }
            1.toByte() -> {
                return mutableStateOf(EpisodeActionGroup.Listen)
            }
            else -> {
                // Any classId besides 0 and 1, negatives included, lands here and returns Unit,
                // never null.
                navBack()
                return Unit
            }
        }
    }
}
