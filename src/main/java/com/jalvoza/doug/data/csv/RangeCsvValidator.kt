/*
 * Turns a parsed chart CSV into a Range and rejects malformed input by throwing Error.
 * convertCsvToRange runs three steps in order: validateCsv checks the raw text grid,
 * convertToRange builds the action lists, and validateRange checks the result. The first row's
 * first cell lists the chart's actions. The remaining 13 rows and 13 columns hold one cell per
 * hand, each a dash-separated list of action letters with optional percentages.
 */
package com.jalvoza.doug.data.csv

import com.jalvoza.doug.domain.entity.GtoActions
import com.jalvoza.doug.domain.entity.Question.Action.Call
import com.jalvoza.doug.domain.entity.Question.Action.Fold
import com.jalvoza.doug.domain.entity.Question.Action.Raise
import com.jalvoza.doug.domain.entity.QuestionConstraint.Chart
import com.jalvoza.doug.domain.entity.Range

class RangeCsvValidator {
    companion object {
        /**
         * Action letters that validateCsv accepts as the first character of each token.
         */
        val actions = setOf('r', 'f', 'c', 'b')
        /**
         * Separates tokens both in the metadata cell and in every hand cell, e.g. "r2.5-c-f".
         */
        val delimiter = "-"
    }

    /**
     * Validation runs before conversion, so conversion can index the grid and parse numbers
     * without further checks; validateRange then checks what the conversion padded in.
     */
    fun convertCsvToRange(csvChart: List<List<String>>, chartType: Chart): Range {
        validateCsv(csvChart, chartType)
        return convertToRange(csvChart, chartType)
            .also { validateRange(it) }
    }

    private fun validateCsv(csv: List<List<String>>, chartType: Chart) {
        val funcName = "validate csv $chartType -"

        // Every metadata token must start with a known letter, and any trailing text must parse as
        // a Double, so "r2.5" passes and "rx" throws NumberFormatException.
        val choices = csv[0][0].split(delimiter)
        choices.forEach {
            if (!actions.contains(it[0])) {
                throw Error("$funcName action $it in metadata is not recognized")
            }
            if (it.length > 1) {
                // throws if the raise amount is not a number
                it.substring(1).toDouble()
            }
        }

        // Row 0 and column 0 are headers, so 14 by 14 leaves a 13 by 13 hand grid.
        if (csv.size != 14) {
            throw Error("$funcName size of csv columns is not 14")
        }
        for (i in 1 until csv.size) {
            if (csv[i].size != 14) {
                throw Error("$funcName size of csv row $i is is ${csv[i].size} and not 14")
            }

            for (j in 1 until csv[i].size) {
                val freqList = csv[i][j].split(delimiter)

                // Only explicit percentages are summed; a lone letter such as "f" adds nothing
                // here but means 100 during conversion, which is why it may not share a cell with
                // other tokens.
                var frequencySum = 0
                for (freqCh in freqList) {
                    if (freqCh.isEmpty()) {
                        throw Error("$funcName wtf $i $j is empty")
                    } else if (freqCh.length == 1 && freqList.size != 1) {
                        throw Error("$funcName $i $j ${csv[i][j]} is 1 char but has multiple actions")
                    } else if (!actions.contains(freqCh[0])) {
                        throw Error("$funcName unrecognized action $i $j ${freqCh[0]}")
                    } else {
                        if (freqCh.length > 1) {
                            frequencySum += freqCh.substring(1).toInt()
                        }
                    }
                }
                // Sums below 100 pass here; convertToRange pads them with Fold only when the cell
                // has no fold token.
                if (frequencySum > 100) {
                    throw Error("$funcName ${csv[i][j]} has frequencies > 100")
                }
            }
        }
    }

    private fun convertToRange(csv: List<List<String>>, chartType: Chart) : Range {
        val funcName = "convertToRange $chartType -"

        // Stays 0.0 if the metadata has no raise token; with several raise tokens the last one
        // wins, and every Raise in the chart uses it.
        var minimumRaiseAmount: Double = 0.0
        val availableActions = csv[0][0].split(delimiter)
            .map {
                when (it[0]) {
                    'r' -> {
                        minimumRaiseAmount = it.substring(1).toDouble()
                        Raise(minimumRaiseAmount, 0)
                    }
                    'c' -> Call(0)
                    'f' -> Fold(0)
                    else -> throw Error("$funcName unknown option ${it[0]}")
                }
            }
        val chart = mutableListOf<List<GtoActions>>()
        for (row in 1 until csv.size) {
            val hands = mutableListOf<GtoActions>()
            for (column in 1 until csv.size) {
                val cellActions = csv[row][column].split(delimiter)
                    .map { freqStr ->
                        val freq = if (freqStr.length == 1)
                            100
                        else
                            freqStr.substring(1).toInt()
                        when (freqStr[0]) {
                            'r' -> Raise(minimumRaiseAmount, freq)
                            'c' -> Call(freq)
                            'f' -> Fold(freq)
                            else -> throw Error("$funcName unknown option ${freqStr[0]}")
                        }
                    }
                    .toMutableList()
                // The missing share goes to Fold, so "r30-c20" gets Fold(50) and totals 100. A
                // cell that already has a fold keeps its sum, so "r30-f20" stays at 50 and fails
                // validateRange.
                if (cellActions.filterIsInstance<Fold>().isEmpty()) {
                    val freqSum = cellActions.fold(0) { total, next -> total + next.freq }
                    cellActions.add(
                        Fold(100 - freqSum)
                    )
                }
                // Adds a zero-frequency entry for each chart action the cell lacks, matched by
                // class. With actions r, c and f, the cell "r" becomes Raise 100, then Fold 0 from
                // the step above, then Call 0.
                if (cellActions.size != availableActions.size) {
                    val setOfActions = cellActions.groupBy { it::class }
                    availableActions.forEach {
                        if (setOfActions[it::class] == null) {
                            when(it) {
                                is Raise -> cellActions.add(Raise(minimumRaiseAmount, 0))
                                is Call -> cellActions.add(Call(0))
                                is Fold -> cellActions.add(Fold(0))
                            }
                        }
                    }
                }
                // Sorting by toString makes each cell's order independent of the order its tokens
                // were written in.
                if (cellActions.size > 1)
                    cellActions.sortBy { it.toString() }
                hands.add(GtoActions(cellActions))
            }
            chart.add(hands)
        }
        return Range(availableActions, chartType, chart)
    }

    /**
     * Final check on the built Range: each action class may appear only once, both in the chart's
     * action list and in every cell, and each cell's frequencies must total exactly 100.
     */
    private fun validateRange(range: Range) {
        val funcName = "validate Range ${range.scenario} -"

        range.availableActions
            .groupBy { it::class }
            .forEach {
                if (it.value.size != 1) {
                    throw Error("$funcName available actions, detected multiple actions for ${it.value}")
                }
            }
        range.chart.forEach { tableRow ->
            tableRow.forEach { gtoActions ->
                val freqSum = gtoActions.actions
                    .fold(0) {
                            total, next -> total + next.freq
                    }
                if (freqSum != 100 ) {
                    throw Error("$funcName sumFreq dne 100")
                }
                gtoActions.actions
                    .groupBy { it::class }
                    .forEach {
                        if (it.value.size != 1) {
                            throw Error("$funcName chart detected multiple actions for ${it.value}")
                        }
                    }
            }
        }
    }
}
