/*
 * Supplies QuestionDataSource.Csv, the source that QuestionRepo is built from. It needs two
 * inputs, a Context and a RangeCsvValidator, which come from separate providers and are both
 * resolved only when get() runs. The static helper hands them to
 * DataModule.provideQuestionDataSourceCsv. It throws through Preconditions if that method returns
 * null.
 */
package com.jalvoza.doug.data;

import android.content.Context;

import com.jalvoza.doug.data.csv.RangeCsvValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDataSourceCsvFactory implements Factory<QuestionDataSource.Csv> {
    private final Provider<Context> contextProvider;
    private final DataModule module;
    private final Provider<RangeCsvValidator> rangeCsvValidatorProvider;

    public DataModule_ProvideQuestionDataSourceCsvFactory(DataModule module, Provider<Context> contextProvider, Provider<RangeCsvValidator> rangeCsvValidatorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.rangeCsvValidatorProvider = rangeCsvValidatorProvider;
    }

    @Override
    public QuestionDataSource.Csv get() {
        // Java evaluates arguments left to right, so the Context provider is called before the
        // validator provider on each get(); nothing is kept between calls.
        return provideQuestionDataSourceCsv(this.module, this.contextProvider.get(), this.rangeCsvValidatorProvider.get());
    }

    public static DataModule_ProvideQuestionDataSourceCsvFactory create(DataModule module, Provider<Context> contextProvider, Provider<RangeCsvValidator> rangeCsvValidatorProvider) {
        return new DataModule_ProvideQuestionDataSourceCsvFactory(module, contextProvider, rangeCsvValidatorProvider);
    }

    /**
     * Parameter order must match the module method's signature, context first, then the validator.
     */
    public static QuestionDataSource.Csv provideQuestionDataSourceCsv(DataModule instance, Context context, RangeCsvValidator rangeCsvValidator) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionDataSourceCsv(context, rangeCsvValidator));
    }
}
