package app.di;

public final class StateHandleProvider implements ha.c_2 {
    @Override
    public final Object get() {
        // Returns a new da.h_2 on every get() call; nothing is cached here.
        return new da.h_2();
    }
}
