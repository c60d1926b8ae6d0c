/*
 * Holds the three dispatchers it is given, so callers or tests choose which ones back each role.
 */
package com.jalvoza.doug.presentation.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

class DispatchersProviderImpl(
  override val io: CoroutineDispatcher,
  override val main: MainCoroutineDispatcher,
  override val default: CoroutineDispatcher
) : DispatchersProvider
