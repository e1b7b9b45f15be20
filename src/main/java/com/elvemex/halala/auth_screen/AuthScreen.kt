/*
 * Hosts the two sign-in pages in a pager that only code moves, with each page's content built by
 * AuthPagerPage from the model's state. On entry it asks the model to load the timer, then listens
 * for AuthCompleted to call onDone. It reruns ResendCountdownAction with the pager and model
 * whenever resendCount changes. The back arrow sends TimerUpdate(0) on the code page instead of
 * leaving, and calls onBack on the phone page.
 */
package com.elvemex.halala.auth_screen

import aa.AuthCompleted
import aa.ResendCountdownAction
import aa.TimerUpdate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.finance.ui.AuthPagerPage
import auth.AuthEventTypes
import com.elvemex.halal.mobile.R

/**
 * Sign-in by phone (route auth/main): the phone page, then the code page. The pager follows the
 * state's page (resendCount); back on the code page returns to the phone; onDone runs once signed
 * in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthScreen(onBack: () -> Unit, onDone: () -> Unit = onBack, viewModel: AuthScreenViewModel? = null) {
    val model = viewModel ?: viewModel()
    val pagerState = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    // This may be null when no software keyboard controller is available, and it is passed on to
    // the pages as is.
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered here rather than in a page, so both pages share one value, starting false, that
    // survives page switches.
    val inputState = remember { mutableStateOf(false) }
    // Both effects are keyed on the model, so LOAD_TIMER is sent and collection starts once per
    // model, not on every recomposition.
    LaunchedEffect(model) { model.sendEvent(AuthEventTypes.LOAD_TIMER) }
    LaunchedEffect(model) { model.effects.collect { if (it == AuthCompleted) onDone() } }
    // Each change of resendCount cancels any running action and starts a new one with the pager,
    // the model and its state.
    LaunchedEffect(model.state.value.resendCount) { ResendCountdownAction(pagerState, model, model.state).run() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.auth_step_head)) },
                navigationIcon = {
                    IconButton(onClick = { if (pagerState.currentPage == 1) model.sendEvent(TimerUpdate(0)) else onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        // Pages are switched only from code, not by swiping
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            userScrollEnabled = false,
        ) { page ->
            AuthPagerPage(page, model.state, model, scope, inputState, keyboard)
        }
    }
}
