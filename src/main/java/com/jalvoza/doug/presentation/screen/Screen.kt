/*
 * Closed set of the app's three navigation destinations. Each pairs a route string with drawable
 * resources for its selected and unselected icon.
 */
package com.jalvoza.doug.presentation.screen

import androidx.annotation.DrawableRes
import com.jalvoza.doug.R

/**
 * Because the class is sealed, a when over Screen covers every case once Quiz, Stats and Settings
 * are handled.
 */
sealed class Screen(
    val route: String,
    @DrawableRes val selectedDrawable: Int,
    @DrawableRes val unselectedDrawable: Int
) {

    data object Quiz : Screen(
        route = "quiz",
        selectedDrawable = R.drawable.quiziconselected,
        unselectedDrawable = R.drawable.quizicon
        )
    data object Stats : Screen(
        route = "stats",
        selectedDrawable = R.drawable.statsselected,
        unselectedDrawable = R.drawable.stats
    )
    data object Settings : Screen(
        route = "settings",
        selectedDrawable = R.drawable.settingsselected,
        unselectedDrawable = R.drawable.settings
    )
}
