package sc.luup.luup_android.ui.port.compose.component

import androidx.compose.foundation.shape.GenericShape

/**
 * Apex at top centre, base along the bottom edge; filling closes the path back to the apex.
 */
internal val TriangleShape =
  GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f) // 뾰족한 꼭대기 점
    lineTo(size.width, size.height) // 오른쪽 아래 모서리
    lineTo(0f, size.height) // 왼쪽 아래 모서리
  }
