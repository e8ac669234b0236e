package app.cache2;

import kotlin.Unit;

import w.z_2;

public final class LockedHolder {

    public final z_2 lock = new z_2();

    /**
     * Calls d() on lock while holding this object's monitor, so concurrent callers run it one at a
     * time.
     */
    public final void runLocked() {
        synchronized (this) {
            this.lock.d();
            Unit unit = Unit.INSTANCE;
        }
    }
}
