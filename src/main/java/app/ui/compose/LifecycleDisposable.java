package app.ui.compose;

import Y.I_2;

// Removes the observer from the lifecycle when disposed.
public final class LifecycleDisposable implements I_2 {
    public final androidx.lifecycle.p_2 lifecycle;
    public final androidx.lifecycle.s_2 observer;
    public final int type;

    public LifecycleDisposable(androidx.lifecycle.p_2 lifecycle, androidx.lifecycle.s_2 observer, int i2) {
        this.type = i2;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    /**
     * Every type calls c(observer) on the lifecycle, so the type value does not change what
     * dispose does.
     */
    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                this.lifecycle.c(this.observer);
                return;
            default:
                this.lifecycle.c(this.observer);
                return;
        }
    }
}
