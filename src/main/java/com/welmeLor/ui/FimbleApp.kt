package com.welmeLor.ui

import C0.TextRangeUtils
import E6.ComponentFactory
import G5.LoyaltyIndexedFunction1
import J3.StoreConfig
import M3.ConfigLambda
import M5.AppComponent
import Y.ComposeUtils
import android.app.Application
import android.content.Context
import android.content.res.Resources
import c7.SdkInitializer
import com.welmeLor.util.FlavorUtils
import ea.ComponentHolder
import ga.ComponentManagerProvider
import ja.TranslationHolder
import app.localization.TranslationResources
import app.translation.store.TranslationStore
import qa.DefaultEntry

class FimbleApp : Application(), ComponentManagerProvider {
    val componentManager = ComponentHolder(ComponentFactory(this, 21))
    var initialized = false

    override fun generatedComponent(): Any {
        return this.componentManager.generatedComponent()
    }

    // Resolves the app component on the first call, then runs Application.onCreate.
    fun injectOnce() {
        // The flag keeps component creation to one time, but super.onCreate still runs on every
        // call.
        if (!this.initialized) {
            initialized = true
            componentManager.generatedComponent() as AppComponent
        }
        super.onCreate()
    }

    override fun onCreate() {
        // Runs before the translation and SDK setup below, so the component already exists.
        injectOnce()
        TranslationHolder.stringRepository = TranslationStore(StoreConfig(ConfigLambda(this, 10)))
        TranslationHolder.provider = LoyaltyIndexedFunction1
        // This replaces the repository assigned two lines above.
        TranslationHolder.stringRepository = StoreConfig(ConfigLambda(this, 1))
        TextRangeUtils.entries = arrayOf(DefaultEntry).toSet()

        // Each flavor switch turns on work only for builds that need it.
        if (FlavorUtils.hasFacebookSdk) {
            SdkInitializer.initialize(this, null)
        }
        if (FlavorUtils.usesYandexMaps) {
            ComposeUtils.setMetalEnabled(false)
        }
    }

    override fun getResources(): Resources {
        val context: Context = applicationContext
        var resources: Resources = super.getResources()
        // Wrap once the string repository is set up
        if (TranslationHolder.isInitialized && resources !is TranslationResources) {
            resources = TranslationResources(
                context,
                resources,
                TranslationHolder.stringRepository
            )
        }
        return resources
    }
}
