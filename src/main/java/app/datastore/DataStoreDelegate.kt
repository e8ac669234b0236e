package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily creates a [DataStore] delegate bound to a [Context].
 *
 * The DataStore backing file is resolved as:
 * ```
 * Context.applicationContext.preferencesDataStoreFile(name)
 * ```
 *
 * - Uses [PreferenceDataStoreFactory.create].
 * - Migrations are provided by [produceMigrations] using the application [android.content.Context].
 * - An optional corruption handler is passed on to the DataStore as given.
 **/
@Suppress("unused", "KotlinConstantConditions")
class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so a store published under the lock is seen by threads taking the unlocked first
     * read.
     */
    @Volatile
    var dataStore: DataStore<Preferences>? = null
    val lock = Any()

    /**
     * Double-checked locking: once created, the first read returns without locking; the second
     * read inside the lock stops two racing callers from each building a store for the same file.
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        dataStore ?: synchronized(lock) {
            dataStore ?: run {
                // The application context is captured instead of thisRef, so the file lambda does
                // not keep a short-lived context such as an Activity alive.
                val applicationContext = thisRef.applicationContext

                val migrations = produceMigrations(applicationContext)

                val newDataStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = migrations,
                    scope = scope
                ) { applicationContext.preferencesDataStoreFile(name) }

                // Assigned only after the factory returns, so the unlocked read sees either null
                // or a finished store.
                newDataStore.also { dataStore = it }
            }
        }
}
