/*
 * Links one observer to one lifecycle so that a disposable effect can detach it. type is stored,
 * but both branches of dispose act the same.
 */
package app.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

// Removes the observer from the lifecycle when disposed.
public final class LifecycleDisposable implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;
    public final int type;

    public LifecycleDisposable(Lifecycle lifecycle, LifecycleObserver observer, int i2) {
        this.type = i2;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                // Both branches make this same call, so any type value detaches the observer.
                this.lifecycle.removeObserver(this.observer);
                return;
            default:
                this.lifecycle.removeObserver(this.observer);
                return;
        }
    }
}
