/*
 * Holds right, wrong and ok counts as one total and as a per-chart list of ChartStat entries.
 */
package com.jalvoza.doug.domain.entity

data class Stats(
    val total: RightWrongOk,
    val chartStats: List<Stats.ChartStat>,
) {
    data class ChartStat(
        val chart: QuestionConstraint.Chart,
        val stat: RightWrongOk,
    )

    data class RightWrongOk(
        val right: Int,
        val wrong: Int,
        val ok: Int,
    )
}
