/*
 * Pairs a cue time with a flag marking whether the cue is strong.
 */
package ac.mdiq.podcini.lyrics

data class VocalCue(val time: Int, val strong: Boolean)
