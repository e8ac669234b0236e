/*
 * Application that owns the Hilt component manager, resolves the app component once, then sets up
 * the translation machinery in LocaleRegistry, installs a view interceptor and starts SDKs the
 * build flavor needs. getResources depends on that setup: once LocaleRegistry reports it is
 * initialized, every resource lookup goes through a TranslationResources wrapper built on the
 * registry's string repository. Before that point the plain resources are returned.
 */
package com.welmeLor.ui

import i18n.ViewPump
import i18n.AppLocaleProvider
import config.StoreConfig
import app.di.AppComponent
import yandex.YandexMapSettings
import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.facebook.FacebookSdk
import com.welmeLor.util.FlavorUtils
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import i18n.LocaleRegistry
import app.localization.TranslationResources
import app.translation.store.TranslationStore
import i18n.RewordInterceptor

class FimbleApp : Application(), GeneratedComponentManager<Any> {
    /**
     * The manager builds the component on the first generatedComponent call and returns that same
     * instance on later calls.
     */
    val componentManager = ApplicationComponentManager(ComponentFactory(this, 21))
    var initialized = false

    override fun generatedComponent(): Any {
        return this.componentManager.generatedComponent()
    }

    // Resolves the app component on the first call, then runs Application.onCreate.
    fun injectOnce() {
        // The flag stops a second component resolution, but super.onCreate still runs on every
        // call to injectOnce.
        if (!this.initialized) {
            initialized = true
            componentManager.generatedComponent() as AppComponent
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectOnce()
        // The repository assigned further down replaces this one, and it is the value that
        // getResources and MainActivity.attachBaseContext read.
        LocaleRegistry.stringRepository = TranslationStore(StoreConfig { name -> getSharedPreferences(name, Context.MODE_PRIVATE) })
        LocaleRegistry.provider = AppLocaleProvider
        LocaleRegistry.stringRepository = StoreConfig { name -> applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // Replaces any previously registered interceptors with a set holding only
        // RewordInterceptor.
        ViewPump.entries = arrayOf<Any>(RewordInterceptor).toSet()

        // Facebook and Yandex setup runs only for flavors that include those SDKs.
        if (FlavorUtils.hasFacebookSdk) {
            FacebookSdk.sdkInitialize(this, null)
        }
        if (FlavorUtils.usesYandex) {
            YandexMapSettings.setMetalEnabled(false)
        }
    }

    override fun getResources(): Resources {
        // Before attach (the host may ask for resources first) there is no application context yet.
        val context: Context = applicationContext ?: this
        var resources: Resources = super.getResources()
        // Wrap once the string repository is set up
        if (LocaleRegistry.isInitialized && resources !is TranslationResources) {
            // Lookups on the returned object go through the registry's string repository.
            resources = TranslationResources(
                context,
                resources,
                LocaleRegistry.stringRepository
            )
        }
        return resources
    }
}
