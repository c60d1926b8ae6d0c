/*
 * Defines a closed set of data objects that name practice charts, each object being both a
 * QuestionConstraint and a Chart. label maps each chart to a fixed string, and isBet tests
 * membership in betSet.
 */
package com.jalvoza.doug.domain.entity

sealed class QuestionConstraint {
    interface Difficulty

    sealed interface Chart {
        /*True when this chart is listed in betSet*/
        val isBet: Boolean
            get() = betSet.contains(this)

        companion object {
            // The when has no else branch, so adding a Chart object fails compilation until a
            // branch is added here.
            fun label(chart: Chart) = when (chart) {
                BbVsButRfi -> "BbVsButRfi"
                ButRfi -> "ButRfi"
                ButVsEpRfi -> "ButVsEpRfi"
                EpRfi -> "EpRfi"
                LjRfi -> "LjRfi"
                HjRfi -> "HjRfi"
                CoRfi -> "CoRfi"
            }

            // This is the set isBet checks; only ButRfi and EpRfi are in it.
            val betSet = setOf(
                ButRfi,
                EpRfi,
            )
        }
    }

    data object BbVsButRfi : QuestionConstraint(), Chart
    data object ButRfi : QuestionConstraint(), Chart
    data object ButVsEpRfi : QuestionConstraint(), Chart
    data object EpRfi : QuestionConstraint(), Chart
    data object LjRfi : QuestionConstraint(), Chart
    data object HjRfi : QuestionConstraint(), Chart
    data object CoRfi : QuestionConstraint(), Chart
}
