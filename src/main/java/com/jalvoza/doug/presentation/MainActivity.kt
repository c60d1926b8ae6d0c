/*
 * Starts the app's Compose UI: a full-screen, focusable root box that clears keyboard focus when
 * Enter is pressed, wrapping DougTheme and a background Surface that hosts DougAppScreen. The
 * activity is marked for Hilt injection and does nothing else in onCreate.
 */
package com.jalvoza.doug.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.jalvoza.doug.presentation.screen.DougAppScreen
import com.jalvoza.doug.presentation.theme.DougTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Read inside setContent because a composition local can only be read during
            // composition.
            val focusManager = LocalFocusManager.current
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .focusable()
                    .onKeyEvent {
                        // Enter takes focus away from whatever element holds it. Other keys are
                        // ignored here.
                        if (it.key == Key.Enter) {
                            focusManager.clearFocus()
                        }
                        // Returning false leaves the event unconsumed, so other handlers still
                        // receive Enter after focus is cleared.
                        false
                    }
                    .padding(16.dp)
            ) {
                // The Box background above is read outside DougTheme, so only this Surface is sure
                // to use DougTheme's colour scheme.
                DougTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        DougAppScreen()
                    }
                }
            }
        }
    }
}
