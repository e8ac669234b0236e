package app.cache;

import tc.I_2;
import tc.P_2;
import tc.t_2;
import tc.u_2;

/**
 * Creates a file's parent directories before opening a sink on it, so writing into a directory
 * that does not exist yet still works.
 */
public final class DirectoryCreatingFileSystem extends u_2 {
    public final P_2 sink(I_2 file, boolean mustCreate) {
        try {
            I_2 parent = file.c();
            // A file with no parent is opened directly.
            if (parent != null)
                createDirectories(parent);
            return super.sink(file, mustCreate);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DirectoryCreatingFileSystem(t_2 delegate) {
        super(delegate);
    }

    // Rethrows checked exceptions from Kotlin code without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
