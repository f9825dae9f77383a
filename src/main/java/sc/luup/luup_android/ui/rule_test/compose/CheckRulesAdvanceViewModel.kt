/*
 * Hilt view model whose only member is the injected GetRemoteConfigUseCase, which is public so
 * callers use it directly.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import sc.luup.luup_android.use_case.GetRemoteConfigUseCase

@HiltViewModel
class CheckRulesAdvanceViewModel @Inject constructor(
    val remoteConfig: GetRemoteConfigUseCase,
) : ViewModel()
