/*
 * Returns the stats result from the question result repository unchanged, error case included.
 */
package com.jalvoza.doug.domain.usecase

import com.jalvoza.doug.domain.QuestionResultRepo
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.Stats

class GetStats(
    val repo: QuestionResultRepo
) {
    suspend operator fun invoke(): Result<Stats> {
        return repo.getStats()
    }
}
