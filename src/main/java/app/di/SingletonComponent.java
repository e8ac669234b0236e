package app.di;

public final class SingletonComponent extends AddressStateUpdate {
    public final ha.c_2 provider;
    public final SingletonComponent self;
    public final AppComponent appComponent;

    public SingletonComponent(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // provider is built once per component, from one StateHandleProvider passed to ha.a_2.a.
        this.provider = ha.a_2.a(new StateHandleProvider());
    }
}
