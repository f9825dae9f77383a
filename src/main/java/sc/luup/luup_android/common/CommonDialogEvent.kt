package sc.luup.luup_android.common

import android.os.Parcelable

/**
 * 各ダイアログごとのボタン押下イベントを受け取るためのインターフェース
 */
interface CommonDialogEvent : Parcelable
