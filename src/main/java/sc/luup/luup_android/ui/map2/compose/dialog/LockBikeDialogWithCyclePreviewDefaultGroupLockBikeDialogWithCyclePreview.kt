/*
 * Wraps the cycle lock dialog preview in a reusable composable lambda.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val lockBikeDialogWithCyclePreviewLambda = @Composable { LockBikeDialogWithCyclePreview() }
