/*
 * Wraps a list of actions in a single value type.
 */
package com.jalvoza.doug.domain.entity

data class GtoActions(
    val actions: List<Question.Action>
)
