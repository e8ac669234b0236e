package app.di;

public final class StateHandleProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        // Returns a new RetainedLifecycleImpl on every get() call; nothing is cached here.
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
