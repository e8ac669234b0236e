/*
 * An abstract base for the activity-retained component, with a Builder that the activity-retained
 * manager fills with a SavedStateHandleHolder before calling build(). build() checks that the
 * holder was set, then returns a SingletonComponent created from the app component alone.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The activity-retained component's base (what Hilt generates as
 * FimbleApp_HiltComponents.ActivityRetainedC): it builds activity components and holds the
 * retained lifecycle. SingletonComponent implements it.
 */
public abstract class AddressStateUpdate implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    /** Builds the activity-retained component of the app component, for one activity's holder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        /**
         * The app component that every component this builder builds is created from.
         */
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws NullPointerException at once on a null holder, so that mistake
            // fails at the setter, not at build().
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never
            // called, so savedStateHandleHolder() must run before build().
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The holder only has to be present; the new component receives the app component
            // alone.
            return new SingletonComponent(appComponent);
        }
    }
}
