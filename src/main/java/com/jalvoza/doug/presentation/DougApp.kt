/*
 * Application class that lets Hilt set up dependency injection.
 */
package com.jalvoza.doug.presentation

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class DougApp : Hilt_DougApp()
