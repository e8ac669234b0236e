package app.di;

import android.app.Activity;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The activity component's base (what Hilt generates as FimbleApp_HiltComponents.ActivityC): it
 * hands the activity's default view-model factory the keys of the injectable view models and the
 * builder of the view-model component, and hands the same to hiltViewModel() (Compose) through
 * ActivityCreatorEntryPoint. ViewModelKeyModule implements it.
 */
public abstract class SetStateWithResponse implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {

    /** Keys of the injectable view models (by class). */
    public abstract Map<Class<?>, Boolean> a();

    /** Builder of the view-model component that creates the view models. */
    public abstract ViewModelComponentBuilder viewModelComponentBuilder();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), viewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return a();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return viewModelComponentBuilder();
    }

    /** Builds the activity component of an activity-retained component, for one activity. */
    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final SingletonComponent singletonComponent;
        private Activity activity;

        public Builder(AppComponent appComponent, SingletonComponent singletonComponent) {
            this.appComponent = appComponent;
            this.singletonComponent = singletonComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ViewModelKeyModule(appComponent, singletonComponent);
        }
    }
}
