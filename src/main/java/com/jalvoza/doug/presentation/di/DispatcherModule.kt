/*
 * Dagger module that binds the IO, Default and Main coroutine dispatchers under their own
 * qualifiers. It then bundles all three into a DispatchersProvider so consumers can take one
 * object.
 */
package com.jalvoza.doug.presentation.di

import com.jalvoza.doug.presentation.utils.DispatchersProvider
import com.jalvoza.doug.presentation.utils.DispatchersProviderImpl
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Module
class DispatcherModule {
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Bound as MainCoroutineDispatcher, so injection must ask for that exact type. A plain
     * CoroutineDispatcher with this qualifier would not match.
     */
    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Unscoped, so Dagger builds a new DispatchersProviderImpl for each injection. The argument
     * order io, main, default must match the constructor's.
     */
    @Provides
    fun providesDispatcherProvider(
        @IoDispatcher io: CoroutineDispatcher,
        @MainDispatcher main: MainCoroutineDispatcher,
        @DefaultDispatcher default: CoroutineDispatcher
    ): DispatchersProvider = DispatchersProviderImpl(
        io,
        main,
        default
    )
}
