/*
 * Holds the app component and a memoized retained lifecycle, and hands out activity component
 * builders bound to itself and the app component.
 */
package app.di;

public final class SingletonComponent extends AddressStateUpdate {
    public final javax.inject.Provider provider;
    public final SingletonComponent self;
    public final AppComponent appComponent;

    public SingletonComponent(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // provider is built once per component, from one StateHandleProvider passed to DoubleCheck.provider.
        this.provider = dagger.internal.DoubleCheck.provider(new StateHandleProvider());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new SetStateWithResponse.Builder(appComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck keeps the first object StateHandleProvider makes, so every call on this
        // component returns that same lifecycle.
        return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
    }
}
