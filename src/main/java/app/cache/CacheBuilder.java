/*
 * Works out a disk cache's byte limit as a share of the volume holding its directory and returns
 * it, with the dispatcher, file system and directory, in a CacheBundle.
 */
package app.cache;

import android.os.StatFs;

import java.io.File;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class CacheBuilder {
    public final CacheBundle build() {
        // Stays 0 when maxSizeFraction is zero or negative, since the sizing block is then
        // skipped.
        long maxSize = 0;
        if (directory == null)
            throw new IllegalStateException("directory == null".toString());
        double fraction = maxSizeFraction;
        if (fraction > 0.0) {
            try {
                File file = directory.toFile();
                file.mkdir();
                StatFs statFs = new StatFs(file.getAbsolutePath());
                // The product is computed in double because fraction comes first, so large volumes
                // don't overflow long; e.g. 0.02 × 1,000,000 blocks × 4096 bytes = 81,920,000,
                // kept as is between a minimum of 10,485,760 and a maximum of 262,144,000.
                maxSize = RangesKt.coerceIn((long) (fraction * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), minimumSize, maximumSize);
            }
            catch (Exception ignored) {
                // Any failure here, including StatFs not reading the directory or coerceIn
                // rejecting a minimum above the maximum, falls back to minimumSize.
                maxSize = minimumSize;
            }
        }
        return new CacheBundle(maxSize, taskRunner, fileSystem, directory);
    }

    public long maximumSize;
    public long minimumSize;
    public double maxSizeFraction;
    public FileSystem fileSystem;
    public CoroutineDispatcher taskRunner;
    public Path directory;
}
