/*
 * Qualifier annotation marking the main-thread coroutine dispatcher for Dagger injection.
 */
package com.jalvoza.doug.presentation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
