package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

// Sample three-button dialog with a header image and no-op button handlers.
internal object LuupDialogLayoutLambda7 {
    /**
     * Same no-op handlers as ThreeButtonLayoutSample, but the header-image variant also requires
     * image and repeatedly.
     */
    val content: @Composable () -> Unit = {
        ThreeButtonHeaderImageLayout(
            object : LuupDialogUiState.ThreeButtonLayout.HeaderImage {
                override val repeatedly: Boolean = false

                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort

                // The header image is a drawable resource wrapped as AdaptiveImage.
                override val image: AdaptiveImage = AdaptiveImage(R.drawable.ic_port_warning)

                override val title: AdaptiveString = AdaptiveString("設定した返却ポートから離れているようです")

                override val description: AdaptiveString =
                    AdaptiveString("事前に設定した返却ポートにいる場合には「現在のポートでライド終了」を押してポートの再確認後、ライド終了ができます。")

                override val primaryButtonText: AdaptiveString = AdaptiveString("現在のポートでライド終了")

                override val secondaryButtonText: AdaptiveString = AdaptiveString("返却ポートを変更")

                // This label is a literal, unlike the resource-backed close label in
                // ThreeButtonLayoutSample.
                override val generalButtonText: AdaptiveString = AdaptiveString("とじる")
            },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )
    }
}
