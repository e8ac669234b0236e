/*
 * Parses FLV video tag payloads that carry AVC. M reads the one-byte header and records frameType,
 * which N later uses, so M must run first for each tag. N parses packet type 0 once into a
 * video/avc format and the NAL length size. It rewrites packet type 1 by giving each
 * length-prefixed unit a fixed four-byte prefix and emitting one sample. Frames before the first
 * key frame are discarded.
 */
package video.flv;

import B1.o_2;

import L2.G_2;
import L2.c_2;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.flv.TagPayloadReader.UnsupportedFormatException;

import app.parcel2.I_2;
import app.parcel2.p_2;

import v2.g_2;

public final class FlvVideoTagReader extends o_2 {
    /**
     * Rewound to 0 before every write, so the same four bytes are written ahead of each NAL unit.
     */
    public final u2.o_2 nalPrefix = new u2.o_2(g_2.a);
    public final u2.o_2 nalLengthBuffer = new u2.o_2(4);

    public int frameType;
    public int nalLengthSize;

    public boolean initialized;
    public boolean hasOutputFrame;

    public FlvVideoTagReader(G_2 output) {
        super(output);
    }

    @Override
    public final boolean M(u2.o_2 data) throws UnsupportedFormatException {
        // The high nibble becomes frameType and the low nibble must be 7, or
        // UnsupportedFormatException is thrown. The result is false only when frameType is 5.
        int header = data.u();
        int frameType = (header >> 4) & 0x0F;
        int codecId = header & 0x0F;
        if (codecId != 7) {
            throw new UnsupportedFormatException("Video format not supported: " + codecId);
        }
        this.frameType = frameType;
        return frameType != 5;
    }

    @Override
    public final boolean N(long timestampUs, u2.o_2 data) throws ParserException {
        int packetType = data.u();

        // Signed 24-bit composition time offset
        byte[] buf = data.a;
        int off = data.b;
        data.b = off + 1;

        // Shifting left 24 and then arithmetically right 8 sign-extends the top byte. Bytes FF FF
        // FE give -2, so compositionTimeUs becomes timestampUs minus 2000.
        int high = ((buf[off] & 0xFF) << 24) >> 8;
        data.b = off + 2;
        int mid = (buf[off + 1] & 0xFF) << 8;
        data.b = off + 3;
        int low = buf[off + 2] & 0xFF;

        long compositionTimeUs = (high | mid | low) * 1000L + timestampUs;

        G_2 output = (G_2) this.b;

        // Only the first type 0 packet is used; later ones fall through and return false.
        if (packetType == 0 && !initialized) {
            // Copies every remaining byte into a separate buffer before c_2.a parses the
            // configuration.
            u2.o_2 bb = new u2.o_2(new byte[data.a()]);
            data.e(bb.a, 0, data.a());

            c_2 record = c_2.a(bb);
            this.nalLengthSize = record.b;

            p_2 formatBuilder = new p_2();
            formatBuilder.m = I_2.k("video/avc");
            formatBuilder.i = record.l;
            formatBuilder.s = record.c;
            formatBuilder.t = record.d;
            formatBuilder.w = record.k;
            formatBuilder.p = record.a;

            output.c(formatBuilder.a());
            // Set only after output.c, so the format is published exactly once. The nalLengthSize
            // it stores must be known before any type 1 packet is handled.
            initialized = true;
            return false;

        } else if (packetType == 1 && initialized) {
            boolean keyFrame = frameType == 1;
            // frameType 1 marks a key frame; non-key frames that arrive before any sample has been
            // output are dropped.
            if (hasOutputFrame || keyFrame) {
                u2.o_2 lengthBuf = this.nalLengthBuffer;
                byte[] localNalLength = lengthBuf.a;
                // The leading bytes stay zero, so a shorter length field lands in the low end of
                // the four-byte buffer.
                localNalLength[0] = 0;
                localNalLength[1] = 0;
                localNalLength[2] = 0;

                int nalLengthSize = this.nalLengthSize;
                // With nalLengthSize 2, the length bytes are copied to offsets 2 and 3.
                int localNalLengthSize = 4 - nalLengthSize;
                int offset = 0;

                while (data.a() > 0) {
                    data.e(lengthBuf.a, localNalLengthSize, nalLengthSize);
                    lengthBuf.G(0);

                    int nalUnitLen = lengthBuf.y();
                    u2.o_2 nalPrefix = this.nalPrefix;
                    nalPrefix.G(0);

                    output.d(nalPrefix, 4, 0);
                    // offset totals four bytes per prefix plus each unit length, and is later
                    // reported as the sample size.
                    offset += 4;

                    output.d(data, nalUnitLen, 0);
                    offset += nalUnitLen;
                }

                // Passes flag 1 for key frames and 0 otherwise.
                output.a(compositionTimeUs, keyFrame ? 1 : 0, offset, 0, null);
                hasOutputFrame = true;
                return true;
            }
        }

        // Also returned for packet types other than 0 and 1, and for type 1 packets that arrive
        // before initialization.
        return false;
    }
}
