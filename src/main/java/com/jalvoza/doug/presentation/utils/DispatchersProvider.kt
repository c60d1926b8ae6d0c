/*
 * Abstracts which coroutine dispatchers code uses for IO, main-thread and default work.
 */
package com.jalvoza.doug.presentation.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatchersProvider {
  val io: CoroutineDispatcher
  val main: MainCoroutineDispatcher
  val default: CoroutineDispatcher
}
