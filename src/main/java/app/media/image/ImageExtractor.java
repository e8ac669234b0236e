/*
 * Holds one SingleSampleExtractor whose MIME type is fixed by type: 1 gives image/heif, 2 gives
 * image/webp, and any other value gives image/avif. seek, init and read go straight to it. Only
 * sniff does its own work. It peeks four-byte words into the shared scratch buffer and compares
 * each one, as a big-endian unsigned int, with constants, so the check runs before any byte is
 * consumed. sniff requires its input to be a DefaultExtractorInput.
 */
package app.media.image;

import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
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

// Sniffs AVIF (type 0), HEIF (type 1) or WebP (other types) headers and hands reading to a still-image extractor.
public final class ImageExtractor implements Extractor {

    /**
     * Set once at construction and fixes both the delegate's MIME type and the header layout that
     * sniff checks.
     */
    public final int type;

    public ImageExtractor(int i2) {
        this.type = i2;
        // Every branch gives the buffer exactly four bytes, one 32-bit word, which is all that a
        // single readUnsignedInt needs.
        switch (this.type) {
            case 1:
                this.scratch = new androidx.media3.common.util.ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/heif");
                return;
            case 2:
                this.scratch = new androidx.media3.common.util.ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new androidx.media3.common.util.ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                return;
        }
    }

    @Override
    public final void seek(long j2, long j3) {
        // All branches pass both positions unchanged to the delegate, so type has no effect in
        // seek, init or read.
        switch (this.type) {
            case 0:
                this.delegate.seek(j2, j3);
                return;
            case 1:
                this.delegate.seek(j2, j3);
                return;
            default:
                this.delegate.seek(j2, j3);
                return;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.type) {
            case 0:
                this.delegate.init(extractorOutput);
                return;
            case 1:
                this.delegate.init(extractorOutput);
                return;
            default:
                this.delegate.init(extractorOutput);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, androidx.media3.extractor.PositionHolder positionHolder) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException, HttpDataSourceException,
            RawResourceDataSourceException, UdpDataSourceException, EOFException, java.io.IOException {
        // Each branch returns the delegate's result code and lets its IOExceptions, EOFException
        // included, reach the caller.
        switch (this.type) {
            case 0:
                return this.delegate.read(extractorInput, positionHolder);
            case 1:
                return this.delegate.read(extractorInput, positionHolder);
            default:
                return this.delegate.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws java.io.IOException {
        // Every branch only peeks, so the read position is unchanged whatever the result.
        // peekFully with allowEndOfInput false throws EOFException if the input ends early.
        switch (this.type) {
            case 0:
                DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
                boolean z2 = false;
                // Skips bytes 0–3, compares bytes 4–7 with one constant and, only if they match,
                // compares bytes 8–11 with a second constant. On a full match the peek position
                // ends at 12.
                defaultExtractorInput.advancePeekPosition(4, false);
                // reset(4) puts the read position back to 0 before each peek; without it the next
                // readUnsignedInt would run past the four-byte limit.
                this.scratch.reset(4);
                defaultExtractorInput.peekFully(this.scratch.getData(), 0, 4, false);
                if (this.scratch.readUnsignedInt() == 1718909296) {
                    this.scratch.reset(4);
                    defaultExtractorInput.peekFully(this.scratch.getData(), 0, 4, false);
                    if (this.scratch.readUnsignedInt() == 1635150182) {
                        z2 = true;
                    }
                }
                return z2;
            case 1:
                DefaultExtractorInput defaultExtractorInput2 = (DefaultExtractorInput) extractorInput;
                boolean z3 = false;
                // Same layout as case 0; only the constant checked at bytes 8–11 differs.
                defaultExtractorInput2.advancePeekPosition(4, false);
                this.scratch.reset(4);
                defaultExtractorInput2.peekFully(this.scratch.getData(), 0, 4, false);
                if (this.scratch.readUnsignedInt() == 1718909296) {
                    this.scratch.reset(4);
                    defaultExtractorInput2.peekFully(this.scratch.getData(), 0, 4, false);
                    if (this.scratch.readUnsignedInt() == 1751476579) {
                        z3 = true;
                    }
                }
                return z3;
            default:
                // Order reversed: bytes 0–3 are compared first, bytes 4–7 are skipped, and bytes
                // 8–11 are compared second.
                this.scratch.reset(4);
                // Reuses the variable declared in case 0; the cast throws ClassCastException for
                // any other ExtractorInput implementation.
                defaultExtractorInput = (DefaultExtractorInput) extractorInput;
                boolean z4 = false;
                defaultExtractorInput.peekFully(this.scratch.getData(), 0, 4, false);
                if (this.scratch.readUnsignedInt() == 1380533830L) {
                    defaultExtractorInput.advancePeekPosition(4, false);
                    this.scratch.reset(4);
                    defaultExtractorInput.peekFully(this.scratch.getData(), 0, 4, false);
                    if (this.scratch.readUnsignedInt() == 1464156752L) {
                        z4 = true;
                    }
                }
                return z4;
        }
    }

    @Override
    public final void release() {
        // Every branch returns at once; nothing here calls release on the delegate.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    public final SingleSampleExtractor delegate;
    /**
     * Shared by every peek in sniff, and reset before each use, so no bytes carry over between
     * checks.
     */
    public final androidx.media3.common.util.ParsableByteArray scratch;
}
