package model.sizes;

import holders.Holder;

public final class SizedHolder extends Holder {
    /**
     * Starts at zero; the mode is handed unchanged to Holder.
     */
    public long byteSize;

    public SizedHolder(int mode) {
        super(mode);
    }
}
