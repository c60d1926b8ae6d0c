/*
 * Holds one scenario's 13x13 grid of actions. pickRandomQuestion draws a random cell, names its
 * hand through indexesToHandName and rankMap, and uses that cell's actions as the answers.
 */
package com.jalvoza.doug.domain.entity

data class Range(
    val availableActions: List<Question.Action>,
    val scenario: QuestionConstraint.Chart,
    // 13x13 grid of actions, indexed [top-to-bottom][left-to-right]
    val chart: List<List<GtoActions>>,
) {
    fun pickRandomQuestion(): Question {
        // Each index is drawn evenly from 0 to 12, so each of the 169 cells is equally likely. The
        // chart must be at least 13 by 13, or indexing throws.
        val randomStartx = (0..<13).random()
        val randomStarty = (0..<13).random()
        return Question(
            chartType = scenario,
            hand = indexesToHandName(randomStartx, randomStarty),
            answers = chart[randomStartx][randomStarty].actions,
        )
    }

    // Diagonal cells are pairs, cells below it offsuit hands, cells above it suited hands
    fun indexesToHandName(
        ttob: Int,
        ltor: Int,
    ) = if (ttob == ltor) {
        // Example: (0,0) gives "AA".
        rankMap[ttob] + rankMap[ltor]
    } else if (ttob > ltor) {
        // A lower index is a higher rank, so the column rank goes first. Example: (3,0) gives
        // "AJo".
        rankMap[ltor] + rankMap[ttob] + "o"
    } else {
        // Example: (0,3) gives "AJs".
        rankMap[ttob] + rankMap[ltor] + "s"
    }
    companion object {
        /**
         * Index 0 is ace and index 12 is deuce, which fixes the rank order of the grid rows and
         * columns.
         */
        private const val INT_ACE = 0
        private const val INT_KING = 1
        private const val INT_QUEEN = 2
        private const val INT_JACK = 3
        private const val INT_TEN = 4
        private const val INT_NINE = 5
        private const val INT_EIGHT = 6
        private const val INT_SEVEN = 7
        private const val INT_SIX = 8
        private const val INT_FIVE = 9
        private const val INT_FOUR = 10
        private const val INT_THREE = 11
        private const val INT_DEUCE = 12

        val rankMap = mapOf(
            INT_ACE to "A",
            INT_KING to "K",
            INT_QUEEN to "Q",
            INT_JACK to "J",
            INT_TEN to "T",
            INT_NINE to "9",
            INT_EIGHT to "8",
            INT_SEVEN to "7",
            INT_SIX to "6",
            INT_FIVE to "5",
            INT_FOUR to "4",
            INT_THREE to "3",
            INT_DEUCE to "2",
        )
    }
}
