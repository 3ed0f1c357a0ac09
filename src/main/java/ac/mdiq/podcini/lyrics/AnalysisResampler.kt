/*
 * Turns a mono sample stream of any rate into the 16 kHz stream the timing models analyse. push
 * takes one input sample and hands every output sample that is due to the sink, interpolating
 * linearly between the last two input samples. radius is how many input samples an output lags
 * behind: decode pushes that many zeros at the end so the tail comes out. A 16 kHz input passes
 * through as it is.
 */
package ac.mdiq.podcini.lyrics

class AnalysisResampler(val inputRate: Int, private val sink: (Float) -> Unit) {
    val radius = if (inputRate == 16000) 0 else 1

    /** Input samples between two output samples. */
    private val step = inputRate / 16000.0

    /** Time of the next output sample, counted in input samples. */
    private var position = 0.0
    private var index = -1L
    private var previous = 0f

    fun push(sample: Float) {
        if (inputRate == 16000) return sink(sample)
        index++
        // Outputs falling between the previous input (index - 1) and this one.
        while (position <= index) {
            val fraction = (position - (index - 1)).toFloat()
            sink(previous + (sample - previous) * fraction)
            position += step
        }
        previous = sample
    }
}
