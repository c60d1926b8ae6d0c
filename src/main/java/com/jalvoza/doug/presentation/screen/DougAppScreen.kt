/*
 * Builds the app's root screen: a Scaffold whose bottom bar switches between three navigation
 * routes, and whose body is a NavHost that draws the screen for the current route. One
 * DougViewModel is obtained here and its uiState collected once. The quiz and stats destinations
 * each read their own slice of that state and call back into the same model. The bottom bar reads
 * the current back stack entry to mark the selected item, and each icon swaps drawables by that
 * flag.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.jalvoza.doug.presentation.DougViewModel

@Composable
fun DougAppScreen(modifier: Modifier = Modifier) {
    // Obtained outside the NavHost, so every destination shares this one instance rather than each
    // back stack entry getting its own.
    val model: DougViewModel = viewModel()
    // Recomposes this function on each new state value, which pushes fresh quiz and stats slices
    // into whichever destination is showing.
    val uiState by model.uiState.collectAsState()

    // The order of this list sets the left-to-right order of the bottom bar items.
    val items = listOf(Screen.Quiz, Screen.Stats, Screen.Settings)
    val navController = rememberNavController()

    Scaffold(
        bottomBar = {
            BottomNavigation(
                backgroundColor = Color.White,
                contentColor = Color.Blue
            ) {
                // Observing the back stack as state recomposes the bar after each navigation, so
                // the highlighted item follows the route.
                val navBackStackEntry by navController.currentBackStackEntryAsState()
                val currentDestination = navBackStackEntry?.destination
                // The hierarchy holds the destination and its parent graphs. While no entry exists
                // yet, the null chain compared with true gives false, so nothing is selected.
                items.forEach { screen ->
                    val selected =
                        currentDestination?.hierarchy?.any { it.route == screen.route } == true
                    BottomNavigationItem(
                        selected = selected,
                        onClick = {
                            navController.navigate(screen.route) {
                                // Pop up to the start destination of the graph,
                                // saving the state of the popped destinations
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // Avoid multiple copies of the same destination when
                                // reselecting the same item
                                launchSingleTop = true
                                // Restore state when reselecting a previously selected item
                                restoreState = true
                            }
                        },
                        icon = {
                            BottomBarIcon(
                                selected = selected,
                                selectedDrawable = screen.selectedDrawable,
                                unselectedDrawable = screen.unselectedDrawable
                            )
                        },
                        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                        selectedContentColor = Color.White
                    )
                }
            }
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = Screen.Quiz.route,
            modifier = Modifier.padding(innerPadding)
        ) {
            // Quiz is also the start destination, so the popUpTo in each bottom bar click always
            // unwinds back to it.
            composable(Screen.Quiz.route) {
                QuizScreen(
                    uiState = uiState.quiz,
                    onNextQuestionClicked = { model.updateToNextQuestion() }
                )
            }
            composable(Screen.Stats.route) {
                // Keyed on Unit, this runs once each time the stats destination enters
                // composition, not on every recomposition, so revisiting the tab requests fresh
                // stats.
                LaunchedEffect(Unit) {
                    model.updateStats()
                }
                StatsScreen(uiState = uiState.stats)
            }
            composable(Screen.Settings.route) {
                SettingsScreen()
            }
        }
    }
}

@Composable
fun BottomBarIcon(selected: Boolean, selectedDrawable: Int, unselectedDrawable: Int) {
    // The drawable is re-chosen whenever selected changes; the two ids are drawable resource ids
    // carried by each Screen.
    val icon = painterResource(
        if (selected) selectedDrawable
        else unselectedDrawable
    )
    // This vertical padding adds to the 12 dp already set on the surrounding item.
    Image(
        icon,
        null,
        modifier = Modifier.padding(top = 2.dp, bottom = 2.dp)
    )
}
