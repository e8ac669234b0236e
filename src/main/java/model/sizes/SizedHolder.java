/*
 * Decoder input buffer that also carries a mutable byteSize count.
 */
package model.sizes;

import androidx.media3.decoder.DecoderInputBuffer;

public final class SizedHolder extends DecoderInputBuffer {
    public long byteSize;

    public SizedHolder(int mode) {
        super(mode);
    }
}
