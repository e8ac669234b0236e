/*
 * Wraps a sink so IOExceptions from write, flush and close go to onError instead of being thrown,
 * and hasErrors is set from the first one on.
 */
package app.cache;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final Function1 onError;

    public final void close() {
        try {
            // super.close() declares no IOException but may throw one
            if (false) {
                throw (IOException) null;
            }
            super.close();
        }
        catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    public final void flush() {
        try {
            // Flush and close still reach the delegate after an error, and each new failure calls
            // onError again.
            super.flush();
        }
        catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    public final void write(Buffer source, long byteCount) throws IOException {
        // After any error, writes are dropped but the bytes are still skipped from source, e.g.
        // byteCount 100 consumes 100 bytes, so callers see their buffer drained as if written.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        }
        catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    public FaultHidingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }
}
