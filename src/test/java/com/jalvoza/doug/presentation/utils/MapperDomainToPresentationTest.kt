/*
 * Checks the three conversions MapperDomainToPresentation makes from domain values to UI state.
 * Stats become a banner and per-chart rows, a question becomes a description and choice buttons,
 * and a graded answer becomes an image with one or two lines of text. Each expected value is built
 * in full, so any change to wording or order fails here.
 */
package com.jalvoza.doug.presentation.utils

import com.jalvoza.doug.R
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.Question.Action.Call
import com.jalvoza.doug.domain.entity.Question.Action.Fold
import com.jalvoza.doug.domain.entity.Question.Action.Raise
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.Stats
import com.jalvoza.doug.domain.entity.Stats.RightWrongOk
import com.jalvoza.doug.presentation.uistate.DougUiState
import com.jalvoza.doug.presentation.uistate.DougUiState.Stats.WithData.PositionStat
import com.jalvoza.doug.presentation.uistate.DougUiState.Stats.WithData.TopBanner
import org.junit.Assert.assertEquals
import org.junit.Test

class MapperDomainToPresentationTest {

    @Test
    fun statsLeaveOutUnansweredChartsAndListTheMostAnsweredFirst() {
        // ButRfi has no answers and is dropped, and BbVsButRfi with four answers comes before
        // EpRfi with one.
        val stats = Stats(
            total = RightWrongOk(right = 5, wrong = 3, ok = 2),
            chartStats = listOf(
                Stats.ChartStat(QuestionConstraint.EpRfi, RightWrongOk(right = 1, wrong = 0, ok = 0)),
                Stats.ChartStat(QuestionConstraint.ButRfi, RightWrongOk(right = 0, wrong = 0, ok = 0)),
                Stats.ChartStat(QuestionConstraint.BbVsButRfi, RightWrongOk(right = 2, wrong = 1, ok = 1)),
            )
        )
        assertEquals(
            DougUiState.Stats.WithData(
                TopBanner(right = 5, ok = 2, wrong = 3, total = 10),
                listOf(PositionStat("Bb vs But RFI", 2, 1, 1), PositionStat("Ep RFI", 1, 0, 0))
            ),
            MapperDomainToPresentation.convertStats(stats)
        )
        // When every chart is at zero, the whole page is Empty rather than a banner with no rows.
        val none = RightWrongOk(0, 0, 0)
        assertEquals(
            DougUiState.Stats.Empty,
            MapperDomainToPresentation.convertStats(
                Stats(none, listOf(Stats.ChartStat(QuestionConstraint.CoRfi, none)))
            )
        )
    }

    @Test
    fun quizChoicesSayBetOnBetChartsRaiseOtherwiseAndAreSortedByText() {
        val chosen = mutableListOf<Question.Action>()
        val answers = listOf(Call(0), Fold(40), Raise(2.5, 60))
        // Each choice's handler reports the action it stands for into the chosen list.
        fun quiz(chart: QuestionConstraint.Chart) = MapperDomainToPresentation.questionToQuiz(
            Question(chart, "KQs", answers)
        ) { chosen.add(it) } as DougUiState.Quiz.WithQuestion

        val bet = quiz(QuestionConstraint.ButRfi)
        // On ButRfi the raise is labelled Bet with its size and no x. Labels are sorted, so Bet
        // comes before Call.
        assertEquals(listOf("Bet 2.5", "Call", "Fold"), bet.choices.map { it.buttonText })
        assertEquals(listOf("Action folds to you on the BUT with KQs"), bet.desc)
        // No result is attached until an answer is processed.
        assertEquals(null, bet.resultOfChoice)
        bet.choices.forEach { it.handler() }
        // Handlers run in button order but pass the original actions with their frequencies, so
        // the Bet button gives Raise(2.5, 60).
        assertEquals(listOf(Raise(2.5, 60), Call(0), Fold(40)), chosen)

        val raise = quiz(QuestionConstraint.ButVsEpRfi)
        // On ButVsEpRfi the same raise is labelled Raise 2.5x and sorts last. The description
        // gives the opener's line and then the player's.
        assertEquals(listOf("Call", "Fold", "Raise 2.5x"), raise.choices.map { it.buttonText })
        assertEquals(listOf("EP opens for 2.25", "You are on the BUT with KQs"), raise.desc)
    }

    @Test
    fun resultsShowTheirImageWithOneLineWhenRightAndTwoOtherwise() {
        // With the best action Raise 3.0 at 70 percent, Right gets one line, while Ok and Wrong
        // each get two.
        val best = Raise(3.0, 70)
        assertEquals(
            DougUiState.Quiz.WithQuestion.ResultOfChoice(
                R.drawable.right, listOf("Right! You should Raise 3.0 70% of the times.")
            ),
            MapperDomainToPresentation.answerResultToResultOfChoice(best, AnswerResult.Right(best))
        )
        // Ok quotes the chosen action's own frequency, 30 from Call(30), and the best action's 70
        // from the result.
        assertEquals(
            DougUiState.Quiz.WithQuestion.ResultOfChoice(
                R.drawable.okcheck,
                listOf("Call is done 30% of the times", "But Raise 3.0 is done more often at 70%")
            ),
            MapperDomainToPresentation.answerResultToResultOfChoice(Call(30), AnswerResult.Ok(best))
        )
        // Fold(0) is named only; its zero frequency does not appear in the text.
        assertEquals(
            DougUiState.Quiz.WithQuestion.ResultOfChoice(
                R.drawable.wrong,
                listOf("Wrong! You should not Fold", "The right answer is to Raise 3.0 70% of the times")
            ),
            MapperDomainToPresentation.answerResultToResultOfChoice(Fold(0), AnswerResult.Wrong(best))
        )
    }
}
