/*
 * Runs one of two actions picked by classId. Id 0 builds a RealDiskCache in a temporary directory,
 * sized by a share of that volume. Any other id extends an active sleep timer.
 */
package coil3.disk

import ac.mdiq.podcini.playback.SleepManager
import android.os.StatFs
import okio.FileSystem

internal class UtilsLambda(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any = when(classId) {
        0.toByte() -> {
            val builder = DiskCache.Builder()
            val minSize = builder.minimumMaxSizeBytes.toLong()
            val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
            RealDiskCache(
                maxSize = if (builder.maxSizePercent > 0) {
                    try {
                        val file = directory.toFile().apply { mkdir() }
                        val stats = StatFs(file.absolutePath)
                        (builder.maxSizePercent * (stats.blockSizeLong * stats.blockCountLong))
                            .toLong()
                            .coerceIn(minSize, builder.maximumMaxSizeBytes)
                    } catch (e: Exception) {
                        // If the directory can't be created or StatFs fails, the cache uses the
                        // minimum size.
                        minSize
                    }
                } else {
                    0L
                },
                fileSystem = builder.fileSystem,
                directory = directory,
                cleanupCoroutineContext = builder.cleanupCoroutineContext,
            )
        }
        else -> {
            // The value -1 stands for no sleep manager, and in that case the timer is left alone.
            val timeRemaining = SleepManager.sleepManager?.timeLeft ?: -1L
            // Adds 1000 × 60 × 30, which is 1,800,000, to the remaining time.
            if (timeRemaining != -1L) SleepManager.sleepManager?.setTimer(timeRemaining + 1000L * 60 * 30)
            Unit
        }
    }
}
