/*
 * A two-argument callback taking a document type and an optional submit type, which ignores both.
 */
package sc.luup.luup_android.ui.cyravan.compose

import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent

private object CyraVanPage10Action5 : (TapCyraVanDocEvent.DocType, TapCyraVanDocEvent.SubmitType?) -> Unit {
    override fun invoke(docType: TapCyraVanDocEvent.DocType, submitType: TapCyraVanDocEvent.SubmitType?) {
    }
}
