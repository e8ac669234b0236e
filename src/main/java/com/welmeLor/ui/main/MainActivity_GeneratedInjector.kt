package com.welmeLor.ui.main

/** What Hilt generates for MainActivity's @Inject fields; the activity component implements it. */
interface MainActivity_GeneratedInjector {
    fun injectMainActivity(activity: MainActivity)
}
