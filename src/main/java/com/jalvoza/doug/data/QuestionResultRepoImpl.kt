/*
 * Stores each answered question as a row and builds answer statistics by counting those rows.
 * insert turns the chart, chosen action and answer status into text fields and hands them to ds.
 * getStats asks ds for the overall right, wrong and ok counts, repeats those three counts for each
 * chart in a fixed list, and wraps both sets of counts in a Stats value.
 */
package com.jalvoza.doug.data

import com.jalvoza.doug.data.db.entity.QuestionResult
import com.jalvoza.doug.domain.QuestionResultRepo
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.Stats
import kotlin.properties.Delegates

class QuestionResultRepoImpl(private val ds: QuestionResultDataSource) : QuestionResultRepo {

    /**
     * Only these seven charts get per-chart stats, and the ChartStat list keeps this order.
     */
    private val listOfCharts: List<QuestionConstraint.Chart> = listOf(
        QuestionConstraint.ButRfi, QuestionConstraint.ButVsEpRfi, QuestionConstraint.EpRfi,
        QuestionConstraint.BbVsButRfi, QuestionConstraint.LjRfi, QuestionConstraint.HjRfi,
        QuestionConstraint.CoRfi
    )

    override suspend fun insert(
        chart: QuestionConstraint.Chart,
        hand: String,
        selectedAnswer: Question.Action,
        selectedAnswerStatus: AnswerResult
    ) {
        // The chart and action are stored through toString and the status through
        // AnswerResult.label, so the counting queries must match on these same text forms.
        val questionResult =
            QuestionResult(
                chartType = chart.toString(),
                handTitle = hand,
                selectedAnswer = selectedAnswer.toString(),
                selectedAnswerStatus = AnswerResult.label(selectedAnswerStatus)
            )
        ds.insert(questionResult)
    }

    /**
     * Makes 3 overall queries plus 3 for each of the seven charts, 24 data source calls in all.
     */
    override suspend fun getStats(): Result<Stats> {
        // Delegates.notNull throws IllegalStateException when read before it is set, so a count
        // that does not come back as Success makes getStats throw when the value is read.
        var right: Int by Delegates.notNull()
        var wrong: Int by Delegates.notNull()
        var ok: Int by Delegates.notNull()
        // The action itself doesn't really matter, it's just a dummy placeholder
        val dummyAction = Question.Action.Fold(100)

        // grab right, wrong, ok counts from the data source
        val numRight = ds.getNumOfStatus(AnswerResult.Right(dummyAction))
        if (numRight is Result.Success) {
            right = numRight.data
        }
        val numWrong = ds.getNumOfStatus(AnswerResult.Wrong(dummyAction))
        if (numWrong is Result.Success) {
            wrong = numWrong.data
        }
        val numOk = ds.getNumOfStatus(AnswerResult.Ok(dummyAction))
        if (numOk is Result.Success) {
            ok = numOk.data
        }

        val rightWrongOk = Stats.RightWrongOk(right = right, wrong = wrong, ok = ok)

        // These right, wrong and ok shadow the overall counts and are new for each chart.
        val charts = listOfCharts.map { chart ->
            var right: Int by Delegates.notNull()
            var wrong: Int by Delegates.notNull()
            var ok: Int by Delegates.notNull()

            val numRightPerChart =
                ds.getNumOfStatusAndChartType(AnswerResult.Right(dummyAction), chart)
            if (numRightPerChart is Result.Success) {
                right = numRightPerChart.data
            }
            val numWrongPerChart =
                ds.getNumOfStatusAndChartType(AnswerResult.Wrong(dummyAction), chart)
            if (numWrongPerChart is Result.Success) {
                wrong = numWrongPerChart.data
            }
            val numOkPerChart =
                ds.getNumOfStatusAndChartType(AnswerResult.Ok(dummyAction), chart)
            if (numOkPerChart is Result.Success) {
                ok = numOkPerChart.data
            }

            Stats.ChartStat(
                chart = chart,
                stat = Stats.RightWrongOk(right = right, wrong = wrong, ok = ok)
            )
        }


        // convert the counts to a domain model

        val stats = Stats(rightWrongOk, charts)
        // A Success is returned whenever every read above has succeeded.
        return Result.Success(stats)

    }
}
