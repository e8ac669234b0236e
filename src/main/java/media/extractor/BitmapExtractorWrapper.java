package media.extractor;

import L2.C_2;
import L2.o_2;
import L2.p_2;
import L2.q_2;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;

/**
 * Forwards extractor calls to one delegate picked at construction. Both switch arms in each method
 * do the same thing.
 */
public final class BitmapExtractorWrapper implements o_2 {
    public final int variant;
    public final C_2 delegate;

    /**
     * Variant 1 selects the PNG delegate. Every other value, including 0, selects BMP.
     */
    public BitmapExtractorWrapper(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                // PNG, matched by its two-byte file signature
                this.delegate = new C_2("image/png", 35152, 2);
                return;
            default:
                // BMP, matched by its two-byte file signature
                this.delegate = new C_2("image/bmp", 16973, 2);
                return;
        }
    }

    private final void clearState() {
    }

    private final void prepareState() {
    }

    @Override
    public final void e(q_2 extractorOutput) {
        switch (this.variant) {
            case 0:
                this.delegate.e(extractorOutput);
                return;
            default:
                this.delegate.e(extractorOutput);
                return;
        }
    }

    /**
     * Returns the delegate's result as is, and exceptions from reading the input pass straight
     * through.
     */
    @Override
    public final int i(p_2 extractorInput, I.a_2 positionHolder) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException {
        switch (this.variant) {
            case 0:
                return this.delegate.i(extractorInput, positionHolder);
            default:
                return this.delegate.i(extractorInput, positionHolder);
        }
    }

    /**
     * Does not forward to the delegate, unlike every other override here.
     */
    @Override
    public final void a() {
        int variant = this.variant;
    }

    @Override
    public final void d(long j, long j2) {
        switch (this.variant) {
            case 0:
                this.delegate.d(j, j2);
                return;
            default:
                this.delegate.d(j, j2);
                return;
        }
    }

    /**
     * The format check is decided entirely by the selected delegate.
     */
    @Override
    public final boolean k(p_2 extractorInput) {
        switch (this.variant) {
            case 0:
                return this.delegate.k(extractorInput);
            default:
                return this.delegate.k(extractorInput);
        }
    }
}
