/*
 * Loads the native library on first access to the object and exposes its calls. One flag serves
 * one recognize call: create it with newFlag, pass it to recognize, optionally cancel it, then
 * freeFlag.
 */
package ac.mdiq.podcini.lyrics

/**
 * JNI bridge to the in-process aligner.
 */
object NativeAlignment {
    init { System.loadLibrary("podcini_alignment") }

    /** Allocate a fresh cancellation flag for one recognize call. */
    external fun newFlag(): Long

    /**
     * Run recognize on [pcmPath] using the model at [modelDir].
     * Honours [flag] for cancellation.
     */
    external fun recognize(modelDir: String, pcmPath: String, flag: Long): ByteArray?

    /** Signal the native side to stop the running recognize call. */
    external fun cancel(flag: Long)

    /** Free the flag. */
    external fun freeFlag(flag: Long)
}
