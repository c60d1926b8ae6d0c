package com.jalvoza.doug.presentation

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Makes this Application the root of Hilt's dependency graph.
 */
@HiltAndroidApp
class DougApp : Application()
