/*
 * Turns domain statistics, quiz questions and answer results into UI state for the screens. Stats
 * become a totals banner plus one row per answered chart, or the empty state when no chart has
 * answers. A question becomes description lines and answer buttons whose handlers pass the picked
 * action back to the caller. An answer result becomes an image and explanation lines, worded
 * through the shared actionToStr helper.
 */
package com.jalvoza.doug.presentation.utils

import com.jalvoza.doug.R
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.Stats
import com.jalvoza.doug.presentation.uistate.DougUiState

/**
 * Holds no state; every conversion is a companion function.
 */
class MapperDomainToPresentation {

  companion object {
    /**
     * The banner total is the sum of the three counts, e.g. right 3, ok 1, wrong 2 gives 6.
     */
    fun convertStats(stats: Stats): DougUiState.Stats {
      val topBanner = stats.run {
        DougUiState.Stats.WithData.TopBanner(
          total.right,
          total.ok,
          total.wrong,
          total.right + total.wrong + total.ok
        )
      }

      // Charts without any answers are left out; the rest go from most to least answered
      val positionStats = stats.chartStats.filter { it.stat.ok + it.stat.wrong + it.stat.right != 0 }
        .map {
          // Each chart constraint gets a fixed display label; the counts follow in right, ok,
          // wrong order.
          DougUiState.Stats.WithData.PositionStat(
            when (it.chart) {
              QuestionConstraint.BbVsButRfi -> "Bb vs But RFI"
              QuestionConstraint.ButRfi -> "But RFI"
              QuestionConstraint.ButVsEpRfi -> "But vs Ep RFI"
              QuestionConstraint.EpRfi -> "Ep RFI"
              QuestionConstraint.LjRfi -> "Lj RFI"
              QuestionConstraint.HjRfi -> "Hj RFI"
              QuestionConstraint.CoRfi -> "Co RFI"
            },
            it.stat.right,
            it.stat.ok,
            it.stat.wrong
          )
        }
        .sortedBy { it.total }
        .reversed()

      // The result is Empty whenever no chart has answers, and the banner is dropped then, even if
      // its totals are nonzero.
      return DougUiState.Stats.WithData(topBanner, positionStats)
        .let {
          if (it.positionStats.isEmpty()) {
            DougUiState.Stats.Empty
          } else {
            it
          }
        }

    }

    /**
     * The chosen callback is only called from a choice's handler, with that choice's answer.
     */
    fun questionToQuiz(
      question: Question,
      chosen: (Question.Action) -> Unit
    ): DougUiState.Quiz =
      DougUiState.Quiz.WithQuestion(
        resultOfChoice = null,
        desc = when (question.chartType) {
          // Spots facing an open get two lines, the first giving the opener's size.
          QuestionConstraint.EpRfi -> listOf("You are in EP with ${question.hand}")
          QuestionConstraint.BbVsButRfi -> listOf("BUT opens for 2.5", "You are the BB with ${question.hand}")
          QuestionConstraint.ButRfi -> listOf("Action folds to you on the BUT with ${question.hand}")
          QuestionConstraint.ButVsEpRfi -> listOf("EP opens for 2.25", "You are on the BUT with ${question.hand}")
          QuestionConstraint.LjRfi -> listOf("You are in LJ with ${question.hand}")
          QuestionConstraint.HjRfi -> listOf("You are in HJ with ${question.hand}")
          QuestionConstraint.CoRfi -> listOf("You are in CO with ${question.hand}")
        },
        hand = question.hand,
        choices = mutableListOf<DougUiState.Quiz.WithQuestion.Choice>()
          .apply {
            // A bet chart shows "Bet 2.5", while any other chart shows "Raise 3x".
            val betOrRaiseStr = if (question.chartType.isBet) "Bet" else "Raise"
            val betOrRaiseStrSymbol = if (question.chartType.isBet) "" else "x"
            // One button per answer, in the question's order until the sort below.
            question.answers.forEach { answer ->
              add(
                DougUiState.Quiz.WithQuestion.Choice(
                  buttonText = when (answer) {
                    is Question.Action.Call -> "Call"
                    is Question.Action.Fold -> "Fold"
                    is Question.Action.Raise -> "$betOrRaiseStr ${answer.size}$betOrRaiseStrSymbol"
                  },
                  handler = { chosen(answer) }
                )
              )
            }
            // Choices are ordered alphabetically by label, so "Raise 10x" sorts before "Raise 3x".
            // Each handler already holds its own answer, so sorting keeps the callbacks matched.
            if (size > 1) {
              sortBy { it.buttonText }
            }
          }
      )

    /**
     * The image and the description lines come from the same result variant. For Right, the text
     * uses the chosen action's freq; Ok and Wrong also quote bestAnswer's freq. Example: Ok with
     * chosen Call at 30 and best Raise 3 at 70 gives "Call is done 30% of the times" and "But
     * Raise 3 is done more often at 70%".
     */
    fun answerResultToResultOfChoice(
      chosenAnswer: Question.Action,
      answerResult: AnswerResult
    ): DougUiState.Quiz.WithQuestion.ResultOfChoice =
      DougUiState.Quiz.WithQuestion.ResultOfChoice(
        img = when (answerResult) {
          is AnswerResult.Ok -> R.drawable.okcheck
          is AnswerResult.Right -> R.drawable.right
          is AnswerResult.Wrong -> R.drawable.wrong
        },
        descriptions = when (answerResult) {
          is AnswerResult.Ok -> listOf(
            "${actionToStr(chosenAnswer)} is done ${chosenAnswer.freq}% of the times",
            "But ${actionToStr(answerResult.bestAnswer)} is done more often at ${answerResult.bestAnswer.freq}%"
          )
          is AnswerResult.Right -> listOf(
            "Right! You should ${actionToStr(chosenAnswer)} ${chosenAnswer.freq}% of the times."
          )
          is AnswerResult.Wrong -> listOf(
            "Wrong! You should not ${actionToStr(chosenAnswer)}",
            "The right answer is to ${actionToStr(answerResult.bestAnswer)} ${answerResult.bestAnswer.freq}% of the times"
          )
        }
      )

    /**
     * Raise text is always "Raise" plus the size, with no "x" suffix and no "Bet" wording, unlike
     * the button labels.
     */
    private fun actionToStr(answer: Question.Action): String =
      when (answer) {
        is Question.Action.Call -> "Call"
        is Question.Action.Fold -> "Fold"
        is Question.Action.Raise -> "Raise ${answer.size}"
      }
  }
}
