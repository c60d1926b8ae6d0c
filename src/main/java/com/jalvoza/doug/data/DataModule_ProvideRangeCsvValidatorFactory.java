/*
 * Supplies RangeCsvValidator from DataModule.provideRangeCsvValidator. It takes no dependencies,
 * so only the module is stored. Preconditions throws if the module returns null.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.data.csv.RangeCsvValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideRangeCsvValidatorFactory implements Factory<RangeCsvValidator> {
    private final DataModule module;

    public DataModule_ProvideRangeCsvValidatorFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public RangeCsvValidator get() {
        // Each call asks the module again; no validator is held here.
        return provideRangeCsvValidator(this.module);
    }

    public static DataModule_ProvideRangeCsvValidatorFactory create(DataModule module) {
        return new DataModule_ProvideRangeCsvValidatorFactory(module);
    }

    public static RangeCsvValidator provideRangeCsvValidator(DataModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRangeCsvValidator());
    }
}
