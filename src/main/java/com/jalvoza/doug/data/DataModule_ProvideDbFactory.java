/*
 * Supplies the DougDatabase by handing a Context from applicationContextProvider to
 * DataModule.provideDb. The Context is fetched only when get() runs. The static provideDb then
 * passes the result through Preconditions, which throws if the module method returned null, so
 * null never reaches a caller.
 */
package com.jalvoza.doug.data;

import android.content.Context;

import com.jalvoza.doug.data.db.DougDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDbFactory implements Factory<DougDatabase> {
    private final Provider<Context> applicationContextProvider;
    private final DataModule module;

    public DataModule_ProvideDbFactory(DataModule module, Provider<Context> applicationContextProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public DougDatabase get() {
        // Nothing is cached in this class, so each get() asks the provider for a Context again and
        // calls provideDb again.
        return provideDb(this.module, this.applicationContextProvider.get());
    }

    public static DataModule_ProvideDbFactory create(DataModule module, Provider<Context> applicationContextProvider) {
        return new DataModule_ProvideDbFactory(module, applicationContextProvider);
    }

    public static DougDatabase provideDb(DataModule instance, Context applicationContext) {
        return Preconditions.checkNotNullFromProvides(instance.provideDb(applicationContext));
    }
}
