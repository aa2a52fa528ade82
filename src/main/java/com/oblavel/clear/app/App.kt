package com.oblavel.clear.app

import android.app.Application
import android.content.Context

class App : Application() {

    companion object {
        /**
         * The application itself, set first thing in onCreate, so every screen and helper can read it.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, reading context throws UninitializedPropertyAccessException, since
        // it is lateinit.
        context = this
    }
}
