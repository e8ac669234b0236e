package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * The singleton component's entry points (what Hilt generates as FimbleApp_HiltComponents.SingletonC):
 * it hands out the builder of the activity-retained component.
 */
public interface SetStateAction extends dagger.hilt.components.SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
