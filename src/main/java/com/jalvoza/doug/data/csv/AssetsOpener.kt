/*
 * Declares a qualifier annotation named AssetsOpener, retained at runtime.
 */
package com.jalvoza.doug.data.csv

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AssetsOpener
