/*
 * The wall-clock time in milliseconds since the epoch, as used for time stamps across the app.
 */
package ac.mdiq.podcini.shared

fun nowInMillis(): Long = System.currentTimeMillis()
