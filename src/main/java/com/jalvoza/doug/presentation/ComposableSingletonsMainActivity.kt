package com.jalvoza.doug.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvoza.doug.presentation.screen.DougAppScreen
import com.jalvoza.doug.presentation.theme.DougTheme

/**
 * Each composable lambda is created once here. The nesting is theme, then a full-size Surface with
 * the background colour, then DougAppScreen.
 */
object ComposableSingletonsMainActivity {
    internal val `lambda-1`: @Composable () -> Unit = {
        DougAppScreen()
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = `lambda-1`
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        DougTheme(content = `lambda-2`)
    }
}
