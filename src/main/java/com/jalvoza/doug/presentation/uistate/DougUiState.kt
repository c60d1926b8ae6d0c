/*
 * Immutable screen state pairing a quiz section with a stats section, each a sealed hierarchy so
 * consumers can branch exhaustively over empty, initializing or populated cases. A question
 * carries its choices as button labels bound to handlers, plus a nullable result.
 */
package com.jalvoza.doug.presentation.uistate

data class DougUiState(
    val quiz: Quiz,
    val stats: Stats,
) {

    sealed class Quiz {

        data object Empty: Quiz()

        data class WithQuestion(
            val resultOfChoice: ResultOfChoice?,
            val desc: List<String>,
            val choices: List<Choice>,
            val hand: String
        ) : Quiz() {

            /**
             * Lambdas compare by reference, so two Choices are equal only when they share the same
             * handler instance.
             */
            data class Choice(
                val buttonText: String,
                val handler: () -> Unit
            )

            data class ResultOfChoice(
                val img: Int,
                val descriptions: List<String>,
            )
        }
    }

    sealed class Stats {
        data object Empty : Stats()
        data object Initializing : Stats()

        data class WithData(
            val topBanner: TopBanner,
            val positionStats: List<PositionStat>
        ) : Stats() {
            data class TopBanner(
                val right: Int,
                val ok: Int,
                val wrong: Int,
                val total: Int
            )

            data class PositionStat(
                val title: String,
                val right: Int, val ok: Int, val wrong: Int,
            ) {
                /**
                 * Computed at construction, e.g. 3 right, 1 ok and 2 wrong give 6. As a body
                 * property, it is left out of equals, copy and toString.
                 */
                val total = right + ok + wrong
            }

            // Throws NoSuchElementException when there are no position stats
            fun maxPositionStat() = positionStats.maxOf { it.total }
        }
    }
}
