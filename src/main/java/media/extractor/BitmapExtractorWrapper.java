/*
 * Exposes a single-sample image extractor through the Extractor interface, picking PNG or BMP from
 * the variant given at construction. init, read, seek and sniff forward to that one delegate. Both
 * arms of each switch make the same call, so only the constructor's choice matters. Callers follow
 * the usual extractor order: sniff to check the signature, init with an output, then read
 * repeatedly, with seek to restart.
 */
package media.extractor;

import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;

public final class BitmapExtractorWrapper implements Extractor {
    public final int variant;
    public final SingleSampleExtractor delegate;

    /**
     * Variant 1 selects PNG; every other value, including 0, selects BMP.
     */
    public BitmapExtractorWrapper(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                // PNG, matched by its two-byte file signature
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                return;
            default:
                // BMP, matched by its two-byte file signature
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                return;
        }
    }

    private final void clearState() {
    }

    private final void prepareState() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.variant) {
            case 0:
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, androidx.media3.extractor.PositionHolder positionHolder) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException,
            HttpDataSourceException, RawResourceDataSourceException,
            UdpDataSourceException, EOFException, java.io.IOException {
        switch (this.variant) {
            case 0:
                // Returns the delegate's result code unchanged, so continue and end-of-input
                // signals pass straight through to the caller.
                return this.delegate.read(extractorInput, positionHolder);
            default:
                return this.delegate.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        int variant = this.variant;
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.variant) {
            case 0:
                // Passes both positions through; the wrapper keeps no read state of its own to
                // reset.
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws java.io.IOException {
        switch (this.variant) {
            case 0:
                // True only when the input starts with the chosen format's signature; the other
                // format is never tried by this instance.
                return this.delegate.sniff(extractorInput);
            default:
                return this.delegate.sniff(extractorInput);
        }
    }
}
