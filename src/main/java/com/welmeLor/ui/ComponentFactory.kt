package com.welmeLor.ui

import app.di.AppComponent
import com.welmeLor.data.di.AppModule
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The application's component supplier (what Hilt generates in Hilt_FimbleApp; an R8 lambda group,
 * kind 21): builds the singleton component, app.di.AppComponent, over the application's context.
 */
class ComponentFactory(private val app: FimbleApp, private val kind: Int) : ComponentSupplier {
    override fun get(): Any {
        if (kind != 21) throw AssertionError(kind)
        return AppComponent(AppModule(), ApplicationContextModule(app))
    }
}
