/*
 * Gives every screen one wrapper that applies MaterialTheme without overriding its color scheme,
 * typography or shapes.
 */
package com.jalvoza.doug.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme: Material 3's defaults around the given content.
 */
@Composable
fun DougTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
