/*
 * Clears an int-keyed map while holding this object's monitor, so the clear can't interleave with
 * other blocks synchronized on the same holder.
 */
package app.cache2;

import kotlin.Unit;

import androidx.collection.MutableIntObjectMap;

public final class LockedHolder {

    public final MutableIntObjectMap lock = new MutableIntObjectMap();

    public final void runLocked() {
        synchronized (this) {
            this.lock.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
