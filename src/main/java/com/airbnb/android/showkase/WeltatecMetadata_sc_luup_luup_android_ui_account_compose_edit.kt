package com.airbnb.android.showkase

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

@StabilityInferred(parameters = 1)
public class WeltatecMetadata_sc_luup_luup_android_ui_account_compose_edit {
  /**
   * generatedPropertyName is weltatecElementName, then weltatecGroup, then weltatecName, each with
   * its spaces removed: "AccountSettingPreview" + "DefaultGroup" + "AccountSettingPreview". When
   * the element name and the display name match, as here, the element name appears twice. Every
   * entry below follows this rule. Changing any of the three fields means generatedPropertyName
   * and the function name must change with it to stay in step.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "AccountSettingPreview",
    weltatecKDoc = "",
    weltatecName = "AccountSettingPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.account.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "AccountSettingPreviewDefaultGroupAccountSettingPreview",
  )
  /**
   * The function name is packageName with every dot and underscore removed, followed by
   * generatedPropertyName. For example, "sc.luup.luup_android.ui.account.compose" becomes
   * "scluupluupandroiduiaccountcompose", and appending
   * "AccountSettingPreviewDefaultGroupAccountSettingPreview" gives the name below. Letter case is
   * kept as it is. The body is empty, so a call does nothing; the data sits in the annotation.
   */
  public fun
      scluupluupandroiduiaccountcomposeAccountSettingPreviewDefaultGroupAccountSettingPreview() {
  }

  /**
   * packageName here is one level deeper than the entry above (compose.edit), so the function
   * prefix gains "edit": "...accountcompose" versus "...accountcomposeedit". In every entry here,
   * packageSimpleName is the last dot-separated segment of packageName, here "edit".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "AccountEditPagePreview",
    weltatecKDoc = "",
    weltatecName = "AccountEditPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.account.compose.edit",
    packageSimpleName = "edit",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "AccountEditPagePreviewDefaultGroupAccountEditPagePreview",
  )
  public fun
      scluupluupandroiduiaccountcomposeeditAccountEditPagePreviewDefaultGroupAccountEditPagePreview() {
  }

  /**
   * This is the first of four entries from ui.cyravan.compose. They share packageSimpleName
   * "compose" with the account entry above and with many later ones. packageSimpleName alone does
   * not tell packages apart; only the full packageName does.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CyraVanContentPreviewPagePreview",
    weltatecKDoc = "",
    weltatecName = "CyraVanContentPreviewPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CyraVanContentPreviewPagePreviewDefaultGroupCyraVanContentPreviewPagePreview",
  )
  public fun
      scluupluupandroiduiageproofcomposeCyraVanContentPreviewPagePreviewDefaultGroupCyraVanContentPreviewPagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CyraVanContentTopPagePreview",
    weltatecKDoc = "",
    weltatecName = "CyraVanContentTopPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview",
  )
  public fun
      scluupluupandroiduiageproofcomposeCyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmCaptureImagePreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmCaptureImagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview",
  )
  public fun
      scluupluupandroiduiageproofcomposeConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "SubmitCompleteMainContentPreview",
    weltatecKDoc = "",
    weltatecName = "SubmitCompleteMainContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreview",
  )
  public fun
      scluupluupandroiduiageproofcomposeSubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreview() {
  }

  /**
   * packageName ends in login_register. packageSimpleName keeps the underscore ("login_register"),
   * while the function-name prefix drops it.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "LoginOrRegisterContentPhoneNumberInputPreview",
    weltatecKDoc = "",
    weltatecName = "LoginOrRegisterContentPhoneNumberInputPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.login_register",
    packageSimpleName = "login_register",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LoginOrRegisterContentPhoneNumberInputPreviewDefaultGroupLoginOrRegisterContentPhoneNumberInputPreview",
  )
  /**
   * Worked prefix: "sc.luup.luup_android.ui.auth.compose.login_register" becomes
   * "scluupluupandroiduiauthcomposeloginregister". Both the dots and the underscores in
   * luup_android and login_register are gone.
   */
  public fun
      scluupluupandroiduiauthcomposeloginregisterLoginOrRegisterContentPhoneNumberInputPreviewDefaultGroupLoginOrRegisterContentPhoneNumberInputPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LoginOrRegisterContentVerificationCodeInputPreview",
    weltatecKDoc = "",
    weltatecName = "LoginOrRegisterContentVerificationCodeInputPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.login_register",
    packageSimpleName = "login_register",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LoginOrRegisterContentVerificationCodeInputPreviewDefaultGroupLoginOrRegisterContentVerificationCodeInputPreview",
  )
  public fun
      scluupluupandroiduiauthcomposeloginregisterLoginOrRegisterContentVerificationCodeInputPreviewDefaultGroupLoginOrRegisterContentVerificationCodeInputPreview() {
  }

  /**
   * weltatecName ("ProfileInputContent") differs from weltatecElementName
   * ("ProfileInputContentPreview"). generatedPropertyName takes its last part from weltatecName,
   * giving "ProfileInputContentPreview" + "DefaultGroup" + "ProfileInputContent".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProfileInputContentPreview",
    weltatecKDoc = "",
    weltatecName = "ProfileInputContent",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewDefaultGroupProfileInputContent",
  )
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewDefaultGroupProfileInputContent() {
  }

  /**
   * weltatecName holds a space followed by non-ASCII characters. The space is removed in
   * generatedPropertyName and in the function name, and the other characters are kept unchanged.
   * Kotlin identifiers may contain Unicode letters but not spaces.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProfileInputContentPreviewError",
    weltatecKDoc = "",
    weltatecName = "ProfileInputContent 全項目エラー",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー",
  )
  /**
   * Worked name: prefix "scluupluupandroiduiauthcomposeprofileinput", then
   * "ProfileInputContentPreviewError", "DefaultGroup" and weltatecName without its space.
   */
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー() {
  }

  /**
   * This is the third entry with a weltatecName starting "ProfileInputContent". The three stay
   * distinct through both their element names (Preview, PreviewError, PreviewInput) and the text
   * after the space in weltatecName.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProfileInputContentPreviewInput",
    weltatecKDoc = "",
    weltatecName = "ProfileInputContent 全項目入力",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力",
  )
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力() {
  }

  /**
   * registration_coupon appears as "registrationcoupon" in the function prefix. The next entry
   * shares this package.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegistrationCouponContentInputCodePreview",
    weltatecKDoc = "",
    weltatecName = "RegistrationCouponContentInputCodePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_coupon",
    packageSimpleName = "registration_coupon",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationCouponContentInputCodePreviewDefaultGroupRegistrationCouponContentInputCodePreview",
  )
  public fun
      scluupluupandroiduiauthcomposeregistrationcouponRegistrationCouponContentInputCodePreviewDefaultGroupRegistrationCouponContentInputCodePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegistrationCouponContentPreview",
    weltatecKDoc = "",
    weltatecName = "RegistrationCouponContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_coupon",
    packageSimpleName = "registration_coupon",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview",
  )
  public fun
      scluupluupandroiduiauthcomposeregistrationcouponRegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview() {
  }

  /**
   * registration_survey appears as "registrationsurvey" in the function prefix. The WhenMultiple
   * and WhenSingle entries differ only in the element name.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegistrationSurveyContentWhenMultiplePreview",
    weltatecKDoc = "",
    weltatecName = "RegistrationSurveyContentWhenMultiplePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_survey",
    packageSimpleName = "registration_survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreview",
  )
  public fun
      scluupluupandroiduiauthcomposeregistrationsurveyRegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegistrationSurveyContentWhenSinglePreview",
    weltatecKDoc = "",
    weltatecName = "RegistrationSurveyContentWhenSinglePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_survey",
    packageSimpleName = "registration_survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreview",
  )
  public fun
      scluupluupandroiduiauthcomposeregistrationsurveyRegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreview() {
  }

  /**
   * packageSimpleName is "component", the last segment of ui.browser.compose.component.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "InAppBrowserPageToolbarPreview",
    weltatecKDoc = "",
    weltatecName = "InAppBrowserPageToolbarPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.browser.compose.component",
    packageSimpleName = "component",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "InAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreview",
  )
  public fun
      scluupluupandroiduibrowsercomposecomponentInAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreview() {
  }

  /**
   * This is the first of four entries from ui.camera.compose.content, all with packageSimpleName
   * "content". The same simple name recurs under ui.check_list.compose.content.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideCameraContentPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideCameraContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideCameraContentPreviewDefaultGroupEndRideCameraContentPreview",
  )
  public fun
      scluupluupandroiduicameracomposecontentEndRideCameraContentPreviewDefaultGroupEndRideCameraContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideCaptureContentPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideCaptureContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview",
  )
  public fun
      scluupluupandroiduicameracomposecontentEndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReportCameraContentPreview",
    weltatecKDoc = "",
    weltatecName = "ReportCameraContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReportCameraContentPreviewDefaultGroupReportCameraContentPreview",
  )
  public fun
      scluupluupandroiduicameracomposecontentReportCameraContentPreviewDefaultGroupReportCameraContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReportCaptureContentPreview",
    weltatecKDoc = "",
    weltatecName = "ReportCaptureContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReportCaptureContentPreviewDefaultGroupReportCaptureContentPreview",
  )
  public fun
      scluupluupandroiduicameracomposecontentReportCaptureContentPreviewDefaultGroupReportCaptureContentPreview() {
  }

  /**
   * check_list becomes "checklist" in the function prefix:
   * "scluupluupandroiduichecklistcomposecontent".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CheckListContentGuidePreview",
    weltatecKDoc = "",
    weltatecName = "CheckListContentGuidePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview",
  )
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CheckListContentRiderPreview",
    weltatecKDoc = "",
    weltatecName = "CheckListContentRiderPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview",
  )
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CheckListContentStatusPreview",
    weltatecKDoc = "",
    weltatecName = "CheckListContentStatusPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview",
  )
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview() {
  }

  /**
   * packageSimpleName "dialog" is shared with the packages ui.common, ui.map2, ui.port_report,
   * ui.qr_reader and ui.router that come later. Each is told apart only by its full packageName.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "GuidanceDialogPreview",
    weltatecKDoc = "",
    weltatecName = "GuidanceDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GuidanceDialogPreviewDefaultGroupGuidanceDialogPreview",
  )
  public fun
      scluupluupandroiduichecklistcomposedialogGuidanceDialogPreviewDefaultGroupGuidanceDialogPreview() {
  }

  /**
   * This is the first of eight entries from ui.common.compose.dialog. Each generatedPropertyName
   * repeats its element name, since weltatecName matches it.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "GeneralErrorDialogWithImagePreview",
    weltatecKDoc = "",
    weltatecName = "GeneralErrorDialogWithImagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogGeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "OneButtonDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "OneButtonDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "OneButtonHeaderImageDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "OneButtonHeaderImageDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonHeaderImageDialogLayoutPreviewDefaultGroupOneButtonHeaderImageDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonHeaderImageDialogLayoutPreviewDefaultGroupOneButtonHeaderImageDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "OneButtonOnlyPrimaryButtonDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "OneButtonOnlyPrimaryButtonDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonOnlyPrimaryButtonDialogLayoutPreviewDefaultGroupOneButtonOnlyPrimaryButtonDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonOnlyPrimaryButtonDialogLayoutPreviewDefaultGroupOneButtonOnlyPrimaryButtonDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ThreeButtonDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "ThreeButtonDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ThreeButtonHeaderImageDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "ThreeButtonHeaderImageDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ThreeButtonHeaderImageDialogLayoutPreviewDefaultGroupThreeButtonHeaderImageDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogThreeButtonHeaderImageDialogLayoutPreviewDefaultGroupThreeButtonHeaderImageDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "TwoButtonCautionDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "TwoButtonCautionDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "TwoButtonDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "TwoButtonDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "TwoButtonHeaderImageDialogLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "TwoButtonHeaderImageDialogLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonHeaderImageDialogLayoutPreviewDefaultGroupTwoButtonHeaderImageDialogLayoutPreview",
  )
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonHeaderImageDialogLayoutPreviewDefaultGroupTwoButtonHeaderImageDialogLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ContactContentPreview",
    weltatecKDoc = "",
    weltatecName = "ContactContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.contact.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ContactContentPreviewDefaultGroupContactContentPreview",
  )
  public fun
      scluupluupandroiduicontactcomposeContactContentPreviewDefaultGroupContactContentPreview() {
  }

  /**
   * weltatecName has a space and non-ASCII text after "CouponListPage". generatedPropertyName is
   * "CouponListPagePreviewEmpty" + "DefaultGroup" + "CouponListPageクーポンが空", with the space
   * dropped.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CouponListPagePreviewEmpty",
    weltatecKDoc = "",
    weltatecName = "CouponListPage クーポンが空",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponListPagePreviewEmptyDefaultGroupCouponListPageクーポンが空",
  )
  /**
   * The function name ends with the same non-ASCII characters as weltatecName. This is allowed
   * because Kotlin identifiers accept Unicode letters.
   */
  public fun
      scluupluupandroiduicouponcomposeCouponListPagePreviewEmptyDefaultGroupCouponListPageクーポンが空() {
  }

  /**
   * The element name starts with "CouponPage" while weltatecName starts with "CouponListPage".
   * generatedPropertyName puts the element name first and the display name last, so its two halves
   * begin with different words.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CouponPagePreviewExistItems",
    weltatecKDoc = "",
    weltatecName = "CouponListPage クーポンあり",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponPagePreviewExistItemsDefaultGroupCouponListPageクーポンあり",
  )
  public fun
      scluupluupandroiduicouponcomposeCouponPagePreviewExistItemsDefaultGroupCouponListPageクーポンあり() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CouponRegistrationMainContentPagePreview",
    weltatecKDoc = "",
    weltatecName = "CouponRegistrationMainContentPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview",
  )
  public fun
      scluupluupandroiduicouponcomposeCouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview() {
  }

  /**
   * weltatecName "EndAtPortContent CYCLE" keeps its upper-case suffix. generatedPropertyName
   * therefore ends in "EndAtPortContentCYCLE", while its element-name half uses "Cycle".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndAtPortContentCyclePreview",
    weltatecKDoc = "",
    weltatecName = "EndAtPortContent CYCLE",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndAtPortContentCyclePreviewDefaultGroupEndAtPortContentCYCLE",
  )
  /**
   * Worked name: "scluupluupandroiduiendridecompose" + "EndAtPortContentCyclePreview" +
   * "DefaultGroup" + "EndAtPortContentCYCLE".
   */
  public fun
      scluupluupandroiduiendridecomposeEndAtPortContentCyclePreviewDefaultGroupEndAtPortContentCYCLE() {
  }

  /**
   * The element name uses "KickBoard", while weltatecName uses "KICKBOARD". Both casings carry
   * into generatedPropertyName unchanged.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndAtPortContentKickBoardPreview",
    weltatecKDoc = "",
    weltatecName = "EndAtPortContent KICKBOARD",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndAtPortContentKickBoardPreviewDefaultGroupEndAtPortContentKICKBOARD",
  )
  public fun
      scluupluupandroiduiendridecomposeEndAtPortContentKickBoardPreviewDefaultGroupEndAtPortContentKICKBOARD() {
  }

  /**
   * end_ride becomes "endride" in the function prefix. This is the first of the end_ride.compose
   * entries that use the same text for element name and weltatecName.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideReportContentScrollPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideReportContentScrollPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview",
  )
  public fun
      scluupluupandroiduiendridecomposeEndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview() {
  }

  /**
   * generatedPropertyName is placed on its own line only because of its length. The value is still
   * one string, equal to element name + "DefaultGroup" + weltatecName.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "FeedbackContentCommentMultipleAnswerScrollPreview",
    weltatecKDoc = "",
    weltatecName = "FeedbackContentCommentMultipleAnswerScrollPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName =
        "FeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreview",
  )
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "FeedbackContentCommentScrollPreview",
    weltatecKDoc = "",
    weltatecName = "FeedbackContentCommentScrollPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "FeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview",
  )
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "FeedbackContentScrollPreview",
    weltatecKDoc = "",
    weltatecName = "FeedbackContentScrollPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "FeedbackContentScrollPreviewDefaultGroupFeedbackContentScrollPreview",
  )
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentScrollPreviewDefaultGroupFeedbackContentScrollPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentBannerDiscountPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentBannerDiscountPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentBannerPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentBannerPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentBillingCanceledPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentBillingCanceledPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentDiscountPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentDiscountPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentProblemDiscountPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentProblemDiscountPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentAmountContentProblemPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentAmountContentProblemPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview",
  )
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview() {
  }

  /**
   * The package is one level below end_ride.compose, so the prefix becomes
   * "scluupluupandroiduiendridecomposesurvey" and packageSimpleName is "survey".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideSurveyContentChoicePreview",
    weltatecKDoc = "",
    weltatecName = "EndRideSurveyContentChoicePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentChoicePreviewDefaultGroupEndRideSurveyContentChoicePreview",
  )
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentChoicePreviewDefaultGroupEndRideSurveyContentChoicePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideSurveyContentFivePointPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideSurveyContentFivePointPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreview",
  )
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideSurveyContentGoodBadPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideSurveyContentGoodBadPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview",
  )
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "EndRideSurveyContentNpsPreview",
    weltatecKDoc = "",
    weltatecName = "EndRideSurveyContentNpsPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentNpsPreviewDefaultGroupEndRideSurveyContentNpsPreview",
  )
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentNpsPreviewDefaultGroupEndRideSurveyContentNpsPreview() {
  }

  /**
   * The prefix is lower-case ("...uigdprcompose") because packageName is lower-case. The element
   * name follows with its own upper-case "GDPR", since the derivation never changes case.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "GDPRNonComplianceContentPreview",
    weltatecKDoc = "",
    weltatecName = "GDPRNonComplianceContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.gdpr.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreview",
  )
  public fun
      scluupluupandroiduigdprcomposeGDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreview() {
  }

  /**
   * liability_insurance becomes "liabilityinsurance" in the function prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "LiabilityInsuranceContentPreview",
    weltatecKDoc = "",
    weltatecName = "LiabilityInsuranceContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.liability_insurance.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LiabilityInsuranceContentPreviewDefaultGroupLiabilityInsuranceContentPreview",
  )
  public fun
      scluupluupandroiduiliabilityinsurancecomposeLiabilityInsuranceContentPreviewDefaultGroupLiabilityInsuranceContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "MaintenanceContentPreview",
    weltatecKDoc = "",
    weltatecName = "MaintenanceContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.maintenance.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "MaintenanceContentPreviewDefaultGroupMaintenanceContentPreview",
  )
  public fun
      scluupluupandroiduimaintenancecomposeMaintenanceContentPreviewDefaultGroupMaintenanceContentPreview() {
  }

  /**
   * This is the first of the ui.map2.compose entries. The digit in map2 is kept in the prefix:
   * "scluupluupandroiduimap2compose".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CurrentPortAvailablePreview",
    weltatecKDoc = "",
    weltatecName = "CurrentPortAvailablePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview",
  )
  public fun
      scluupluupandroiduimap2composeCurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CurrentPortNotAvailablePreview",
    weltatecKDoc = "",
    weltatecName = "CurrentPortNotAvailablePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview",
  )
  public fun
      scluupluupandroiduimap2composeCurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceFilterPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceFilterPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFilterPreviewDefaultGroupDeviceFilterPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceFilterPreviewDefaultGroupDeviceFilterPreview() {
  }

  /**
   * The element name contains "BLE" in capitals, and it is kept as it is in generatedPropertyName
   * and in the function name.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceFoundByBLEBottomSheetPageWithCyclePreview",
    weltatecKDoc = "",
    weltatecName = "DeviceFoundByBLEBottomSheetPageWithCyclePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithCyclePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithCyclePreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithCyclePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithCyclePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
    weltatecKDoc = "",
    weltatecName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceNotFoundBottomSheetContentPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceNotFoundBottomSheetContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceSearchCancelledBottomSheetContentPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceSearchCancelledBottomSheetContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceSearchDescriptionBottomSheetContentCyclePreview",
    weltatecKDoc = "",
    weltatecName = "DeviceSearchDescriptionBottomSheetContentCyclePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceSearchDescriptionBottomSheetContentKickboradPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceSearchDescriptionBottomSheetContentKickboradPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceSearchReservedBottomSheetContentPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceSearchReservedBottomSheetContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeDeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview() {
  }

  /**
   * "map2" appears lower-case in the prefix and "Map2" capitalised in the element name, so the
   * function name contains both.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "Map2ContentPreview",
    weltatecKDoc = "",
    weltatecName = "Map2ContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "Map2ContentPreviewDefaultGroupMap2ContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeMap2ContentPreviewDefaultGroupMap2ContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "Map2PermissionLayoutPreview",
    weltatecKDoc = "",
    weltatecName = "Map2PermissionLayoutPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "Map2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview",
  )
  public fun
      scluupluupandroiduimap2composeMap2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "NearByPortBottomSheetPagePreview",
    weltatecKDoc = "",
    weltatecName = "NearByPortBottomSheetPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview",
  )
  public fun
      scluupluupandroiduimap2composeNearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "NearByPortBottomSheetPageWithLongAddressPreview",
    weltatecKDoc = "",
    weltatecName = "NearByPortBottomSheetPageWithLongAddressPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NearByPortBottomSheetPageWithLongAddressPreviewDefaultGroupNearByPortBottomSheetPageWithLongAddressPreview",
  )
  public fun
      scluupluupandroiduimap2composeNearByPortBottomSheetPageWithLongAddressPreviewDefaultGroupNearByPortBottomSheetPageWithLongAddressPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProhibitedAreaAlertBannerOutsideAreaPreview",
    weltatecKDoc = "",
    weltatecName = "ProhibitedAreaAlertBannerOutsideAreaPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview",
  )
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProhibitedAreaAlertBannerPushZonePreview",
    weltatecKDoc = "",
    weltatecName = "ProhibitedAreaAlertBannerPushZonePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview",
  )
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProhibitedAreaAlertBannerShortPreview",
    weltatecKDoc = "",
    weltatecName = "ProhibitedAreaAlertBannerShortPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerShortPreviewDefaultGroupProhibitedAreaAlertBannerShortPreview",
  )
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerShortPreviewDefaultGroupProhibitedAreaAlertBannerShortPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationCancelledBottomSheetContentCyclePreview",
    weltatecKDoc = "",
    weltatecName = "ReservationCancelledBottomSheetContentCyclePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationCancelledBottomSheetContentKickboardPreview",
    weltatecKDoc = "",
    weltatecName = "ReservationCancelledBottomSheetContentKickboardPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationCancelledBottomSheetContentKickboardPreviewDefaultGroupReservationCancelledBottomSheetContentKickboardPreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationCancelledBottomSheetContentKickboardPreviewDefaultGroupReservationCancelledBottomSheetContentKickboardPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationOngoingBottomSheetContentCyclePreview",
    weltatecKDoc = "",
    weltatecName = "ReservationOngoingBottomSheetContentCyclePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationOngoingBottomSheetContentKickboardPreview",
    weltatecKDoc = "",
    weltatecName = "ReservationOngoingBottomSheetContentKickboardPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingBottomSheetContentKickboardPreviewDefaultGroupReservationOngoingBottomSheetContentKickboardPreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationOngoingBottomSheetContentKickboardPreviewDefaultGroupReservationOngoingBottomSheetContentKickboardPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationOngoingNextButtonPreview",
    weltatecKDoc = "",
    weltatecName = "ReservationOngoingNextButtonPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationScanQrCodeButtonPreview",
    weltatecKDoc = "",
    weltatecName = "ReservationScanQrCodeButtonPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReservationSupportBottomSheetContentPreview",
    weltatecKDoc = "",
    weltatecName = "ReservationSupportBottomSheetContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RetryReservationAndScanQrCodeButtonsPreview",
    weltatecKDoc = "",
    weltatecName = "RetryReservationAndScanQrCodeButtonsPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview",
  )
  public fun
      scluupluupandroiduimap2composeRetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview() {
  }

  /**
   * This entry, ending in "Preview2", is listed before "RideSupportCheckItemPreview". Entry order
   * here is therefore not strictly alphabetical by element name. The trailing digit belongs to the
   * element name and appears in both halves of generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportCheckItemPreview2",
    weltatecKDoc = "",
    weltatecName = "RideSupportCheckItemPreview2",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportCheckItemPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportCheckItemPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportCheckItemPreviewDefaultGroupRideSupportCheckItemPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportCheckItemPreviewDefaultGroupRideSupportCheckItemPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportItemPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportItemPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportItemPreviewDefaultGroupRideSupportItemPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportItemPreviewDefaultGroupRideSupportItemPreview() {
  }

  /**
   * The same "Preview2" then "Preview" pairing is used here as for RideSupportCheckItem above.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportLockAssistContentPreview2",
    weltatecKDoc = "",
    weltatecName = "RideSupportLockAssistContentPreview2",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportLockAssistContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportLockAssistContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportMenuContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportMenuContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportMenuContentPreviewDefaultGroupRideSupportMenuContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportMenuContentPreviewDefaultGroupRideSupportMenuContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportRideAssistContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportRideAssistContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideSupportUnlockAssistContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideSupportUnlockAssistContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview",
  )
  public fun
      scluupluupandroiduimap2composeRideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview() {
  }

  /**
   * This is the first of the ui.map2.compose.dialog entries, with prefix
   * "scluupluupandroiduimap2composedialog". The element name's mixed casing "AtoA" is kept
   * unchanged.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "AtoAOutOfOperatingHoursDialogPreview",
    weltatecKDoc = "",
    weltatecName = "AtoAOutOfOperatingHoursDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "AtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogAtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "BLEInstructionDialogPreview",
    weltatecKDoc = "",
    weltatecName = "BLEInstructionDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "BLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogBLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "BatteryCheckDialogPreview",
    weltatecKDoc = "",
    weltatecName = "BatteryCheckDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogBatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ChangeDestinationDuringRideDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ChangeDestinationDuringRideDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmDestinationPortDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmDestinationPortDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
  )
  public fun
      scluupluupandroiduimap2composedialogConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceNotFoundDialogPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceNotFoundDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogDeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LaunchMessageDialogPreview",
    weltatecKDoc = "",
    weltatecName = "LaunchMessageDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LaunchMessageDialogPreviewDefaultGroupLaunchMessageDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogLaunchMessageDialogPreviewDefaultGroupLaunchMessageDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LaunchMessageDialogWithPrimaryButtonPreview",
    weltatecKDoc = "",
    weltatecName = "LaunchMessageDialogWithPrimaryButtonPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LaunchMessageDialogWithPrimaryButtonPreviewDefaultGroupLaunchMessageDialogWithPrimaryButtonPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogLaunchMessageDialogWithPrimaryButtonPreviewDefaultGroupLaunchMessageDialogWithPrimaryButtonPreview() {
  }

  /**
   * LocationPermissionDialogPreview also appears under ui.qr_reader.compose.dialog, with an
   * identical generatedPropertyName. The two functions still differ because their prefixes differ
   * ("...map2composedialog..." versus "...qrreadercomposedialog..."). Dropping the package prefix
   * from function names would make them clash.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "LocationPermissionDialogPreview",
    weltatecKDoc = "",
    weltatecName = "LocationPermissionDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogLocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LockBikeDialogWithCyclePreview",
    weltatecKDoc = "",
    weltatecName = "LockBikeDialogWithCyclePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview",
  )
  public fun
      scluupluupandroiduimap2composedialogLockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LockBikeDialogWithKickboardPreview",
    weltatecKDoc = "",
    weltatecName = "LockBikeDialogWithKickboardPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogLockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "NoInternetConnectionDialogPreview",
    weltatecKDoc = "",
    weltatecName = "NoInternetConnectionDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogNoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "OutOfOperatingHoursDialogPreview",
    weltatecKDoc = "",
    weltatecName = "OutOfOperatingHoursDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogOutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ParkOutsidePortDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ParkOutsidePortDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ProceedJustBeforeRideConfirmationDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ProceedJustBeforeRideConfirmationDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
    weltatecKDoc = "",
    weltatecName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreviewDefaultGroupReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreviewDefaultGroupReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
    weltatecKDoc = "",
    weltatecName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReadDeviceErrorDialogOfPrepareExceptionPreview",
    weltatecKDoc = "",
    weltatecName = "ReadDeviceErrorDialogOfPrepareExceptionPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReadDeviceErrorDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ReadDeviceErrorDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideReserveCancelledDialogPreview",
    weltatecKDoc = "",
    weltatecName = "RideReserveCancelledDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogRideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideReserveCancelledDialogUiStatePreview",
    weltatecKDoc = "",
    weltatecName = "RideReserveCancelledDialogUiStatePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview",
  )
  public fun
      scluupluupandroiduimap2composedialogRideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideStartMessageDialogPreview",
    weltatecKDoc = "",
    weltatecName = "RideStartMessageDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogRideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideStartMessageDialogWithPrimaryButtonPreview",
    weltatecKDoc = "",
    weltatecName = "RideStartMessageDialogWithPrimaryButtonPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogRideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "SelectedPortConfirmationDialogPreview",
    weltatecKDoc = "",
    weltatecName = "SelectedPortConfirmationDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogSelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "SelectedPortConfirmationDialogWithNoImagePreview",
    weltatecKDoc = "",
    weltatecName = "SelectedPortConfirmationDialogWithNoImagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreview",
  )
  public fun
      scluupluupandroiduimap2composedialogSelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "UnLockBikeDialogPreview",
    weltatecKDoc = "",
    weltatecName = "UnLockBikeDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview",
  )
  public fun
      scluupluupandroiduimap2composedialogUnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview() {
  }

  /**
   * The package sits under map2 but not under map2.compose, so the prefix is
   * "scluupluupandroiduimap2menucompose".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "MenuContentScrollPreview",
    weltatecKDoc = "",
    weltatecName = "MenuContentScrollPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.menu.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "MenuContentScrollPreviewDefaultGroupMenuContentScrollPreview",
  )
  public fun
      scluupluupandroiduimap2menucomposeMenuContentScrollPreviewDefaultGroupMenuContentScrollPreview() {
  }

  /**
   * The prefix is "scluupluupandroiduimap2searchcompose". packageSimpleName is "compose", as for
   * the other map2 subpackages.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "SearchPagePreview",
    weltatecKDoc = "",
    weltatecName = "SearchPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.search.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SearchPagePreviewDefaultGroupSearchPagePreview",
  )
  public fun
      scluupluupandroiduimap2searchcomposeSearchPagePreviewDefaultGroupSearchPagePreview() {
  }

  /**
   * notofication_setting is used as spelled in packageName, and becomes "notoficationsetting" in
   * the function prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "NotificationSettingContentPreview",
    weltatecKDoc = "",
    weltatecName = "NotificationSettingContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.notofication_setting.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NotificationSettingContentPreviewDefaultGroupNotificationSettingContentPreview",
  )
  /**
   * Worked name: "scluupluupandroiduinotoficationsettingcompose" +
   * "NotificationSettingContentPreview" + "DefaultGroup" + "NotificationSettingContentPreview".
   */
  public fun
      scluupluupandroiduinotoficationsettingcomposeNotificationSettingContentPreviewDefaultGroupNotificationSettingContentPreview() {
  }

  /**
   * This is the first of the ui.payment.compose entries, with prefix
   * "scluupluupandroiduipaymentcompose".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "PaymentInfoContentMenuPreview",
    weltatecKDoc = "",
    weltatecName = "PaymentInfoContentMenuPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentInfoContentMenuPreviewDefaultGroupPaymentInfoContentMenuPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposePaymentInfoContentMenuPreviewDefaultGroupPaymentInfoContentMenuPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegisterCreditCardInAccountRegistrationPreview",
    weltatecKDoc = "",
    weltatecName = "RegisterCreditCardInAccountRegistrationPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegisterCreditCardInDirectPreview",
    weltatecKDoc = "",
    weltatecName = "RegisterCreditCardInDirectPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegisterCreditCardInMenuPreview",
    weltatecKDoc = "",
    weltatecName = "RegisterCreditCardInMenuPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegisterCreditCardInputNumberErrorPreview",
    weltatecKDoc = "",
    weltatecName = "RegisterCreditCardInputNumberErrorPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegisterCreditCardInputNumberPreview",
    weltatecKDoc = "",
    weltatecName = "RegisterCreditCardInputNumberPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RegistrationPaymentMethodDialogPreview",
    weltatecKDoc = "",
    weltatecName = "RegistrationPaymentMethodDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview",
  )
  public fun
      scluupluupandroiduipaymentcomposeRegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LocalAllowedContentPreview",
    weltatecKDoc = "",
    weltatecName = "LocalAllowedContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.permission.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocalAllowedContentPreviewDefaultGroupLocalAllowedContentPreview",
  )
  public fun
      scluupluupandroiduipermissioncomposeLocalAllowedContentPreviewDefaultGroupLocalAllowedContentPreview() {
  }

  /**
   * port.compose gives prefix "...uiportcompose", and port_report.compose below gives
   * "...uiportreportcompose". Because both dots and underscores are dropped, a package written
   * port.report.compose would produce the same prefix as port_report.compose.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "PortPagePreview",
    weltatecKDoc = "",
    weltatecName = "PortPagePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PortPagePreviewDefaultGroupPortPagePreview",
  )
  public fun
      scluupluupandroiduiportcomposePortPagePreviewDefaultGroupPortPagePreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "QuaroNorMenuContentPreview",
    weltatecKDoc = "",
    weltatecName = "QuaroNorMenuContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorMenuContentPreviewDefaultGroupQuaroNorMenuContentPreview",
  )
  public fun
      scluupluupandroiduiportcomposeQuaroNorMenuContentPreviewDefaultGroupQuaroNorMenuContentPreview() {
  }

  /**
   * weltatecName "QuaroNorPage DeviceProblem" loses its space, so generatedPropertyName ends in
   * "QuaroNorPageDeviceProblem". The element name starts with "QuaroNorPageContentPreview".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "QuaroNorPageContentPreviewDeviceProblem",
    weltatecKDoc = "",
    weltatecName = "QuaroNorPage DeviceProblem",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewDeviceProblemDefaultGroupQuaroNorPageDeviceProblem",
  )
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewDeviceProblemDefaultGroupQuaroNorPageDeviceProblem() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "QuaroNorPageContentPreviewPortProblem",
    weltatecKDoc = "",
    weltatecName = "QuaroNorPage PortProblem",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewPortProblemDefaultGroupQuaroNorPagePortProblem",
  )
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewPortProblemDefaultGroupQuaroNorPagePortProblem() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "QuaroNorPageContentPreviewPortRequest",
    weltatecKDoc = "",
    weltatecName = "QuaroNorPage PortRequest",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewPortRequestDefaultGroupQuaroNorPagePortRequest",
  )
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewPortRequestDefaultGroupQuaroNorPagePortRequest() {
  }

  /**
   * The prefix for port_report.compose.dialog is "scluupluupandroiduiportreportcomposedialog".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmRemovePhotoDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmRemovePhotoDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview",
  )
  public fun
      scluupluupandroiduiportreportcomposedialogConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmReportDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmReportDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmReportDialogPreviewDefaultGroupConfirmReportDialogPreview",
  )
  public fun
      scluupluupandroiduiportreportcomposedialogConfirmReportDialogPreviewDefaultGroupConfirmReportDialogPreview() {
  }

  /**
   * DrabeMexContentPreview also appears under ui.rule_test.compose, with the same
   * generatedPropertyName. Only the prefixes "...preparationcompose..." and
   * "...ruletestcompose..." keep the two functions apart.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "DrabeMexContentPreview",
    weltatecKDoc = "",
    weltatecName = "DrabeMexContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.preparation.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview",
  )
  public fun
      scluupluupandroiduipreparationcomposeDrabeMexContentPreviewDefaultGroupDrabeMexContentPreview() {
  }

  /**
   * This is the first of the ui.qr_reader.compose.dialog entries. qr_reader becomes "qrreader" in
   * the prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ConfirmationDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ConfirmationDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "CreditCardNotRegisteredDialogPreview",
    weltatecKDoc = "",
    weltatecName = "CreditCardNotRegisteredDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogCreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DeviceNotFoundAtReservedDeparturePortDialogPreview",
    weltatecKDoc = "",
    weltatecName = "DeviceNotFoundAtReservedDeparturePortDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogDeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "DifferentVehicleQrCodeScannedDialogPreview",
    weltatecKDoc = "",
    weltatecName = "DifferentVehicleQrCodeScannedDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogDifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "ExistUnpaidRideDialogPreview",
    weltatecKDoc = "",
    weltatecName = "ExistUnpaidRideDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview() {
  }

  /**
   * This is the counterpart of the map2.compose.dialog entry with the same element and generated
   * names. Its function name differs only in the prefix
   * "scluupluupandroiduiqrreadercomposedialog".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "LocationPermissionDialogPreview",
    weltatecKDoc = "",
    weltatecName = "LocationPermissionDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogLocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PrepareDialogPreview",
    weltatecKDoc = "",
    weltatecName = "PrepareDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PrepareDialogPreviewDefaultGroupPrepareDialogPreview",
  )
  public fun
      scluupluupandroiduiqrreadercomposedialogPrepareDialogPreviewDefaultGroupPrepareDialogPreview() {
  }

  /**
   * refer_friend becomes "referfriend" in the function prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReferFriendContentPreview",
    weltatecKDoc = "",
    weltatecName = "ReferFriendContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.refer_friend.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReferFriendContentPreviewDefaultGroupReferFriendContentPreview",
  )
  public fun
      scluupluupandroiduireferfriendcomposeReferFriendContentPreviewDefaultGroupReferFriendContentPreview() {
  }

  /**
   * This is the first of the ui.ride_history.compose entries. ride_history becomes "ridehistory"
   * in the prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "ReceiptContentPreview",
    weltatecKDoc = "",
    weltatecName = "ReceiptContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReceiptContentPreviewDefaultGroupReceiptContentPreview",
  )
  public fun
      scluupluupandroiduiridehistorycomposeReceiptContentPreviewDefaultGroupReceiptContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideHistoryContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideHistoryContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryContentPreviewDefaultGroupRideHistoryContentPreview",
  )
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryContentPreviewDefaultGroupRideHistoryContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideHistoryDetailContentIndicatorPreview",
    weltatecKDoc = "",
    weltatecName = "RideHistoryDetailContentIndicatorPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview",
  )
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "RideHistoryDetailContentPreview",
    weltatecKDoc = "",
    weltatecName = "RideHistoryDetailContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreview",
  )
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreview() {
  }

  /**
   * packageName ends in router.compose.dialog, so packageSimpleName is "dialog" and the prefix is
   * "scluupluupandroiduiroutercomposedialog".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "RecommendedVersionDialogPreview",
    weltatecKDoc = "",
    weltatecName = "RecommendedVersionDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.router.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RecommendedVersionDialogPreviewDefaultGroupRecommendedVersionDialogPreview",
  )
  public fun
      scluupluupandroiduiroutercomposedialogRecommendedVersionDialogPreviewDefaultGroupRecommendedVersionDialogPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "VersionUpRequiredDialogPreview",
    weltatecKDoc = "",
    weltatecName = "VersionUpRequiredDialogPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.router.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "VersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview",
  )
  public fun
      scluupluupandroiduiroutercomposedialogVersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview() {
  }

  /**
   * This is the first of the ui.rule_test.compose entries. rule_test becomes "ruletest" in the
   * prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "CheckRulesAdvanceContentPreview",
    weltatecKDoc = "",
    weltatecName = "CheckRulesAdvanceContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview",
  )
  public fun
      scluupluupandroiduiruletestcomposeCheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "PassedDrabeMexContentPreview",
    weltatecKDoc = "",
    weltatecName = "PassedDrabeMexContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview",
  )
  public fun
      scluupluupandroiduiruletestcomposePassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "StartDrabeMexContentPreview",
    weltatecKDoc = "",
    weltatecName = "StartDrabeMexContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "StartDrabeMexContentPreviewDefaultGroupStartDrabeMexContentPreview",
  )
  public fun
      scluupluupandroiduiruletestcomposeStartDrabeMexContentPreviewDefaultGroupStartDrabeMexContentPreview() {
  }

  /**
   * This has the same element name and generatedPropertyName as the ui.preparation.compose entry
   * above. The function name differs only through "ruletest" in its prefix.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "DrabeMexContentPreview",
    weltatecKDoc = "",
    weltatecName = "DrabeMexContentPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview",
  )
  public fun
      scluupluupandroiduiruletestcomposeDrabeMexContentPreviewDefaultGroupDrabeMexContentPreview() {
  }

  /**
   * packageSimpleName is "base", the last segment of ui.snackbar.compose.base.
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "LuupSnackbarLayoutDescriptionIconPreview",
    weltatecKDoc = "",
    weltatecName = "LuupSnackbarLayoutDescriptionIconPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.snackbar.compose.base",
    packageSimpleName = "base",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreview",
  )
  public fun
      scluupluupandroiduisnackbarcomposebaseLuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreview() {
  }

  @ShowkaseCodegenMetadata(
    weltatecElementName = "LuupSnackbarLayoutDescriptionPreview",
    weltatecKDoc = "",
    weltatecName = "LuupSnackbarLayoutDescriptionPreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.snackbar.compose.base",
    packageSimpleName = "base",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreview",
  )
  public fun
      scluupluupandroiduisnackbarcomposebaseLuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreview() {
  }

  /**
   * This is the last entry, from ui.subscription.compose, with prefix
   * "scluupluupandroiduisubscriptioncompose".
   */
  @ShowkaseCodegenMetadata(
    weltatecElementName = "SubscriptionPageForMainFramePreview",
    weltatecKDoc = "",
    weltatecName = "SubscriptionPageForMainFramePreview",
    weltatecGroup = "Default Group",
    weltatecMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.subscription.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview",
  )
  public fun
      scluupluupandroiduisubscriptioncomposeSubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview() {
  }
}
