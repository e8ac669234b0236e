/*
 * Passes every file-system call to its delegate, but before opening a sink it creates the target's
 * parent directories, so writing under missing folders works.
 */
package app.cache;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public final Sink sink(Path file, boolean mustCreate) {
        try {
            Path parent = file.parent();
            // A null parent means there is no directory to create, so the sink opens directly.
            if (parent != null)
                createDirectories(parent);
            return super.sink(file, mustCreate);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DirectoryCreatingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    // Rethrows checked exceptions from Kotlin code without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
