/*
 * Serves random quiz questions from range charts stored as CSV files in the app's assets.
 * getNextQuestion picks one Chart from the given constraints at random. On that chart's first use
 * it loads and validates the CSV through RangeCsvValidator. The resulting Range is kept in a
 * per-instance cache, so each asset is read at most once per instance. The question itself comes
 * from the cached Range's pickRandomQuestion.
 */
package com.jalvoza.doug.data.csv

import android.content.Context
import com.jalvoza.doug.data.QuestionDataSource
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.QuestionConstraint.BbVsButRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.ButRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.ButVsEpRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.Chart
import com.jalvoza.doug.domain.entity.QuestionConstraint.CoRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.EpRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.HjRfi
import com.jalvoza.doug.domain.entity.QuestionConstraint.LjRfi
import com.jalvoza.doug.domain.entity.Range
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class QuestionDataSourceCsv @Inject constructor(
    @ApplicationContext private val context: Context,
    private val csvValidator: RangeCsvValidator
) : QuestionDataSource.Csv {
    /**
     * Filled lazily and never cleared; it holds one parsed Range per chart.
     */
    private val cache = mutableMapOf<Chart, Range>()
    override suspend fun getNextQuestion(constraints: List<QuestionConstraint>): Question {
        // Non-chart constraints are ignored, and random() throws NoSuchElementException when none
        // of the constraints is a Chart.
        val chart = constraints
            .filterIsInstance<Chart>()
            .random()
        if (cache[chart] == null) {
            // Each chart type maps to one asset file name.
            val file =  when (chart) {
                CoRfi -> "corfi.csv"
                ButRfi -> "butrfi.csv"
                EpRfi -> "eprfi.csv"
                LjRfi -> "ljrfi.csv"
                HjRfi -> "hjrfi.csv"
                ButVsEpRfi -> "btnvseprfi.csv"
                BbVsButRfi -> "bbvsrfibut.csv"
            }
            val curChart = run {
                val csv = mutableListOf<List<String>>()
                val csvReader = csvReader()
                csvReader.open(context.assets.open(file)) {
                    // Every record, header row included, is collected, so the validator sees the
                    // whole grid including the metadata cell.
                    readAllAsSequence().forEach {
                        csv.add(it)
                    }
                }
                csvValidator.convertCsvToRange(csv, chart)
            }
            cache[chart] = curChart
        }
        // The chart was cached just above when it was missing, so the Error is not expected on
        // this path.
        return cache[chart]?.pickRandomQuestion()
            ?: throw Error("getNextQuestion howtf does cache not have $chart")
    }
}
