/*
 * Dagger factory that builds a QuestionDataSourceCsv from a Context and a RangeCsvValidator, each
 * taken from its own Provider. get() asks both providers on every call and hands the results to
 * newInstance, so each call yields a new instance. create() only wraps the two providers.
 */
package com.jalvoza.doug.data.csv;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionDataSourceCsv_Factory implements Factory<QuestionDataSourceCsv> {
  private final Provider<Context> contextProvider;

  private final Provider<RangeCsvValidator> csvValidatorProvider;

  public QuestionDataSourceCsv_Factory(Provider<Context> contextProvider,
      Provider<RangeCsvValidator> csvValidatorProvider) {
    this.contextProvider = contextProvider;
    this.csvValidatorProvider = csvValidatorProvider;
  }

  @Override
  public QuestionDataSourceCsv get() {
    // The Context is requested before the validator, and both are fetched again on each call, so
    // any sharing depends on how the providers are scoped.
    return newInstance(contextProvider.get(), csvValidatorProvider.get());
  }

  public static QuestionDataSourceCsv_Factory create(Provider<Context> contextProvider,
      Provider<RangeCsvValidator> csvValidatorProvider) {
    return new QuestionDataSourceCsv_Factory(contextProvider, csvValidatorProvider);
  }

  public static QuestionDataSourceCsv newInstance(Context context,
      RangeCsvValidator csvValidator) {
    return new QuestionDataSourceCsv(context, csvValidator);
  }
}
