/*
 * Holds one ShowkaseCodegenMetadata annotation per empty public function, each describing a
 * Compose preview by element name, display name, group and package, together with names derived
 * from them; no function body runs any code. Entries run package by package from ui.account to
 * ui.subscription, although the class name mentions only one package. Each entry here uses group
 * "Default Group", type COMPONENT, an empty showkaseKDoc and false for isDefaultStyle,
 * insideObject and insideWrapperClass, so entries vary only in their names and packages. Kotlin
 * allows no two parameterless functions with the same name in one class, so every function name
 * here has to stay unique.
 */
package com.airbnb.android.showkase

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.android.showkase.annotation.ShowkaseCodegenMetadata

/**
 * The class has no properties or state; all of its members are the parameterless, empty functions
 * below, each useful only through its annotation.
 */
@StabilityInferred(parameters = 1)
public class ShowkaseMetadata_sc_luup_luup_android_ui_account_compose_edit {
  /**
   * generatedPropertyName is showkaseElementName, then showkaseGroup, then showkaseName, each with
   * its spaces removed: "AccountSettingPreview" + "DefaultGroup" + "AccountSettingPreview". When
   * the element name and the display name match, as here, the element name appears twice. Every
   * entry below follows this rule. Changing any of the three fields means generatedPropertyName
   * and the function name must change with it to stay in step.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AccountSettingPreview",
    showkaseKDoc = "",
    showkaseName = "AccountSettingPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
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
    showkaseElementName = "AccountEditPagePreview",
    showkaseKDoc = "",
    showkaseName = "AccountEditPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.account.compose.edit",
    packageSimpleName = "edit",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "AccountEditPagePreviewDefaultGroupAccountEditPagePreview",
  )
  /**
   * The only entry from ui.account.compose.edit; generatedPropertyName is "AccountEditPagePreview"
   * + "DefaultGroup" + "AccountEditPagePreview", because element name and showkaseName match.
   */
  public fun
      scluupluupandroiduiaccountcomposeeditAccountEditPagePreviewDefaultGroupAccountEditPagePreview() {
  }

  /**
   * This is the first of four entries from ui.cyravan.compose. They share packageSimpleName
   * "compose" with the account entry above and with many later ones. packageSimpleName alone does
   * not tell packages apart; only the full packageName does.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CyraVanContentPreviewPagePreview",
    showkaseKDoc = "",
    showkaseName = "CyraVanContentPreviewPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CyraVanContentPreviewPagePreviewDefaultGroupCyraVanContentPreviewPagePreview",
  )
  /**
   * generatedPropertyName is the element name, then "DefaultGroup", then the element name again,
   * and the function name ends with that same string.
   */
  public fun
      scluupluupandroiduiageproofcomposeCyraVanContentPreviewPagePreviewDefaultGroupCyraVanContentPreviewPagePreview() {
  }

  /**
   * Second of the four ui.cyravan.compose entries; it differs from the first only in "Top" where
   * the first has "Preview" inside the element name, and that carries into both halves of
   * generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CyraVanContentTopPagePreview",
    showkaseKDoc = "",
    showkaseName = "CyraVanContentTopPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview",
  )
  /**
   * The function name ends in
   * "CyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview", the
   * generatedPropertyName above, word for word.
   */
  public fun
      scluupluupandroiduiageproofcomposeCyraVanContentTopPagePreviewDefaultGroupCyraVanContentTopPagePreview() {
  }

  /**
   * Third ui.cyravan.compose entry; its element name does not start with "CyraVan", so only
   * packageName ties it to that package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmCaptureImagePreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmCaptureImagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview",
  )
  /**
   * Ends with generatedPropertyName
   * "ConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview"; renaming the preview means
   * changing this tail and the annotation in one edit.
   */
  public fun
      scluupluupandroiduiageproofcomposeConfirmCaptureImagePreviewDefaultGroupConfirmCaptureImagePreview() {
  }

  /**
   * Fourth and last ui.cyravan.compose entry; packageSimpleName "compose" is the last segment of
   * its packageName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SubmitCompleteMainContentPreview",
    showkaseKDoc = "",
    showkaseName = "SubmitCompleteMainContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.cyravan.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreview",
  )
  /**
   * The tail is "SubmitCompleteMainContentPreview" + "DefaultGroup" +
   * "SubmitCompleteMainContentPreview", matching generatedPropertyName.
   */
  public fun
      scluupluupandroiduiageproofcomposeSubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreview() {
  }

  /**
   * packageName ends in login_register. packageSimpleName keeps the underscore ("login_register"),
   * while the function-name prefix drops it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LoginOrRegisterContentPhoneNumberInputPreview",
    showkaseKDoc = "",
    showkaseName = "LoginOrRegisterContentPhoneNumberInputPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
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
      /**
       * First of the two login_register entries; it and the next differ only in PhoneNumberInput
       * versus VerificationCodeInput, which appears twice in each function name.
       */
      scluupluupandroiduiauthcomposeloginregisterLoginOrRegisterContentPhoneNumberInputPreviewDefaultGroupLoginOrRegisterContentPhoneNumberInputPreview() {
  }

  /**
   * showkaseName equals the element name, so generatedPropertyName repeats
   * "LoginOrRegisterContentVerificationCodeInputPreview" on both sides of "DefaultGroup".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LoginOrRegisterContentVerificationCodeInputPreview",
    showkaseKDoc = "",
    showkaseName = "LoginOrRegisterContentVerificationCodeInputPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.login_register",
    packageSimpleName = "login_register",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LoginOrRegisterContentVerificationCodeInputPreviewDefaultGroupLoginOrRegisterContentVerificationCodeInputPreview",
  )
  /**
   * The prefix ends in "...uiauthcomposeloginregister", as worked out in the entry above, and is
   * followed by the generatedPropertyName here.
   */
  public fun
      scluupluupandroiduiauthcomposeloginregisterLoginOrRegisterContentVerificationCodeInputPreviewDefaultGroupLoginOrRegisterContentVerificationCodeInputPreview() {
  }

  /**
   * showkaseName ("ProfileInputContent") differs from showkaseElementName
   * ("ProfileInputContentPreview"). generatedPropertyName takes its last part from showkaseName,
   * giving "ProfileInputContentPreview" + "DefaultGroup" + "ProfileInputContent".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProfileInputContentPreview",
    showkaseKDoc = "",
    showkaseName = "ProfileInputContent",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewDefaultGroupProfileInputContent",
  )
  /**
   * Function tail: "ProfileInputContentPreview" + "DefaultGroup" + "ProfileInputContent"; the
   * prefix ends in "...uiauthcomposeprofileinput", with the underscore of profile_input dropped
   * while packageSimpleName keeps it.
   */
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewDefaultGroupProfileInputContent() {
  }

  /**
   * showkaseName holds a space followed by non-ASCII characters. The space is removed in
   * generatedPropertyName and in the function name, and the other characters are kept unchanged.
   * Kotlin identifiers may contain Unicode letters but not spaces.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProfileInputContentPreviewError",
    showkaseKDoc = "",
    showkaseName = "ProfileInputContent 全項目エラー",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー",
  )
  /**
   * Worked name: prefix "scluupluupandroiduiauthcomposeprofileinput", then
   * "ProfileInputContentPreviewError", "DefaultGroup" and showkaseName without its space.
   */
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewErrorDefaultGroupProfileInputContent全項目エラー() {
  }

  /**
   * This is the third entry with a showkaseName starting "ProfileInputContent". The three stay
   * distinct through both their element names (Preview, PreviewError, PreviewInput) and the text
   * after the space in showkaseName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProfileInputContentPreviewInput",
    showkaseKDoc = "",
    showkaseName = "ProfileInputContent 全項目入力",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.profile_input",
    packageSimpleName = "profile_input",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力",
  )
  /**
   * Worked name: prefix ending "...uiauthcomposeprofileinput", then
   * "ProfileInputContentPreviewInput", "DefaultGroup" and showkaseName with its space removed; the
   * non-ASCII characters are carried over unchanged.
   */
  public fun
      scluupluupandroiduiauthcomposeprofileinputProfileInputContentPreviewInputDefaultGroupProfileInputContent全項目入力() {
  }

  /**
   * registration_coupon appears as "registrationcoupon" in the function prefix. The next entry
   * shares this package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegistrationCouponContentInputCodePreview",
    showkaseKDoc = "",
    showkaseName = "RegistrationCouponContentInputCodePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_coupon",
    packageSimpleName = "registration_coupon",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationCouponContentInputCodePreviewDefaultGroupRegistrationCouponContentInputCodePreview",
  )
  /**
   * The function tail equals generatedPropertyName, "RegistrationCouponContentInputCodePreview"
   * twice around "DefaultGroup", after the prefix ending "...uiauthcomposeregistrationcoupon".
   */
  public fun
      scluupluupandroiduiauthcomposeregistrationcouponRegistrationCouponContentInputCodePreviewDefaultGroupRegistrationCouponContentInputCodePreview() {
  }

  /**
   * Same element name as the entry above without "InputCode"; packageSimpleName
   * "registration_coupon" is the last segment of packageName with its underscore kept.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegistrationCouponContentPreview",
    showkaseKDoc = "",
    showkaseName = "RegistrationCouponContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_coupon",
    packageSimpleName = "registration_coupon",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview",
  )
  /**
   * Name: prefix ending "...uiauthcomposeregistrationcoupon" +
   * "RegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview".
   */
  public fun
      scluupluupandroiduiauthcomposeregistrationcouponRegistrationCouponContentPreviewDefaultGroupRegistrationCouponContentPreview() {
  }

  /**
   * registration_survey appears as "registrationsurvey" in the function prefix. The WhenMultiple
   * and WhenSingle entries differ only in the element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegistrationSurveyContentWhenMultiplePreview",
    showkaseKDoc = "",
    showkaseName = "RegistrationSurveyContentWhenMultiplePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_survey",
    packageSimpleName = "registration_survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreview",
  )
  /**
   * The prefix ends in "...uiauthcomposeregistrationsurvey", then generatedPropertyName with
   * "RegistrationSurveyContentWhenMultiplePreview" on both sides of "DefaultGroup".
   */
  public fun
      scluupluupandroiduiauthcomposeregistrationsurveyRegistrationSurveyContentWhenMultiplePreviewDefaultGroupRegistrationSurveyContentWhenMultiplePreview() {
  }

  /**
   * Second and last registration_survey entry; "Single" stands where the entry above has
   * "Multiple", in the element name and in both halves of generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegistrationSurveyContentWhenSinglePreview",
    showkaseKDoc = "",
    showkaseName = "RegistrationSurveyContentWhenSinglePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.auth.compose.registration_survey",
    packageSimpleName = "registration_survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreview",
  )
  /**
   * Same prefix as the entry above, so "Single" against "Multiple", twice over, is all that
   * separates the two function names.
   */
  public fun
      scluupluupandroiduiauthcomposeregistrationsurveyRegistrationSurveyContentWhenSinglePreviewDefaultGroupRegistrationSurveyContentWhenSinglePreview() {
  }

  /**
   * packageSimpleName is "component", the last segment of ui.browser.compose.component.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "InAppBrowserPageToolbarPreview",
    showkaseKDoc = "",
    showkaseName = "InAppBrowserPageToolbarPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.browser.compose.component",
    packageSimpleName = "component",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "InAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreview",
  )
  /**
   * The only entry from ui.browser.compose.component; its prefix ends in
   * "...uibrowsercomposecomponent", taking in all three package segments after ui.
   */
  public fun
      scluupluupandroiduibrowsercomposecomponentInAppBrowserPageToolbarPreviewDefaultGroupInAppBrowserPageToolbarPreview() {
  }

  /**
   * This is the first of four entries from ui.camera.compose.content, all with packageSimpleName
   * "content". The same simple name recurs under ui.check_list.compose.content.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideCameraContentPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideCameraContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideCameraContentPreviewDefaultGroupEndRideCameraContentPreview",
  )
  /**
   * Name: prefix ending "...uicameracomposecontent" + "EndRideCameraContentPreview" +
   * "DefaultGroup" + "EndRideCameraContentPreview".
   */
  public fun
      scluupluupandroiduicameracomposecontentEndRideCameraContentPreviewDefaultGroupEndRideCameraContentPreview() {
  }

  /**
   * Differs from the entry above only in "Capture" for "Camera"; showkaseName again equals the
   * element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideCaptureContentPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideCaptureContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview",
  )
  /**
   * Tail "EndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview" after the prefix
   * ending "...uicameracomposecontent".
   */
  public fun
      scluupluupandroiduicameracomposecontentEndRideCaptureContentPreviewDefaultGroupEndRideCaptureContentPreview() {
  }

  /**
   * Third ui.camera.compose.content entry; "Report" takes the place of the "EndRide" used by the
   * two before it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReportCameraContentPreview",
    showkaseKDoc = "",
    showkaseName = "ReportCameraContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReportCameraContentPreviewDefaultGroupReportCameraContentPreview",
  )
  /**
   * Function name: the prefix ending "...uicameracomposecontent" followed by
   * "ReportCameraContentPreviewDefaultGroupReportCameraContentPreview".
   */
  public fun
      scluupluupandroiduicameracomposecontentReportCameraContentPreviewDefaultGroupReportCameraContentPreview() {
  }

  /**
   * Last of the four camera.compose.content entries, pairing "Report" with "Capture"; together the
   * four cover each mix of EndRide or Report with Camera or Capture.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReportCaptureContentPreview",
    showkaseKDoc = "",
    showkaseName = "ReportCaptureContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.camera.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReportCaptureContentPreviewDefaultGroupReportCaptureContentPreview",
  )
  /**
   * The function name ends in "ReportCaptureContentPreview" + "DefaultGroup" +
   * "ReportCaptureContentPreview".
   */
  public fun
      scluupluupandroiduicameracomposecontentReportCaptureContentPreviewDefaultGroupReportCaptureContentPreview() {
  }

  /**
   * check_list becomes "checklist" in the function prefix:
   * "scluupluupandroiduichecklistcomposecontent".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CheckListContentGuidePreview",
    showkaseKDoc = "",
    showkaseName = "CheckListContentGuidePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview",
  )
  /**
   * Tail: "CheckListContentGuidePreview" + "DefaultGroup" + "CheckListContentGuidePreview"; the
   * element name writes "CheckList" in camel case, without the package's underscore.
   */
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentGuidePreviewDefaultGroupCheckListContentGuidePreview() {
  }

  /**
   * Second of three check_list.compose.content entries; "Rider" replaces "Guide", and
   * packageSimpleName stays "content".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CheckListContentRiderPreview",
    showkaseKDoc = "",
    showkaseName = "CheckListContentRiderPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview",
  )
  /**
   * Name: prefix ending "...uichecklistcomposecontent", then
   * "CheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview".
   */
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreview() {
  }

  /**
   * Third and last check_list.compose.content entry, with "Status" in the element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CheckListContentStatusPreview",
    showkaseKDoc = "",
    showkaseName = "CheckListContentStatusPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.content",
    packageSimpleName = "content",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview",
  )
  /**
   * Function name: the same check_list prefix plus
   * "CheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview".
   */
  public fun
      scluupluupandroiduichecklistcomposecontentCheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreview() {
  }

  /**
   * packageSimpleName "dialog" is shared with the packages ui.common, ui.map2, ui.port_report,
   * ui.qr_reader and ui.router that come later. Each is told apart only by its full packageName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "GuidanceDialogPreview",
    showkaseKDoc = "",
    showkaseName = "GuidanceDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.check_list.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GuidanceDialogPreviewDefaultGroupGuidanceDialogPreview",
  )
  /**
   * The only entry from check_list.compose.dialog; name: prefix ending
   * "...uichecklistcomposedialog" + "GuidanceDialogPreview" + "DefaultGroup" +
   * "GuidanceDialogPreview".
   */
  public fun
      scluupluupandroiduichecklistcomposedialogGuidanceDialogPreviewDefaultGroupGuidanceDialogPreview() {
  }

  /**
   * This is the first of eight entries from ui.common.compose.dialog. Each generatedPropertyName
   * repeats its element name, since showkaseName matches it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "GeneralErrorDialogWithImagePreview",
    showkaseKDoc = "",
    showkaseName = "GeneralErrorDialogWithImagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreview",
  )
  /**
   * Prefix ending "...uicommoncomposedialog", then
   * "GeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogGeneralErrorDialogWithImagePreviewDefaultGroupGeneralErrorDialogWithImagePreview() {
  }

  /**
   * Second ui.common.compose.dialog entry; the next two share its "OneButton" start and are told
   * apart by "HeaderImage" and "OnlyPrimaryButton".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "OneButtonDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "OneButtonDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview",
  )
  /**
   * Function tail "OneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview" after the
   * common dialog prefix.
   */
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonDialogLayoutPreviewDefaultGroupOneButtonDialogLayoutPreview() {
  }

  /**
   * "HeaderImage" is inserted after "OneButton"; the same insertion recurs in the ThreeButton and
   * TwoButton entries below.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "OneButtonHeaderImageDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "OneButtonHeaderImageDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonHeaderImageDialogLayoutPreviewDefaultGroupOneButtonHeaderImageDialogLayoutPreview",
  )
  /**
   * Name: prefix ending "...uicommoncomposedialog" + "OneButtonHeaderImageDialogLayoutPreview" +
   * "DefaultGroup" + "OneButtonHeaderImageDialogLayoutPreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonHeaderImageDialogLayoutPreviewDefaultGroupOneButtonHeaderImageDialogLayoutPreview() {
  }

  /**
   * The element name holds "Button" twice, so generatedPropertyName holds it four times.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "OneButtonOnlyPrimaryButtonDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "OneButtonOnlyPrimaryButtonDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OneButtonOnlyPrimaryButtonDialogLayoutPreviewDefaultGroupOneButtonOnlyPrimaryButtonDialogLayoutPreview",
  )
  /**
   * Function tail: "OneButtonOnlyPrimaryButtonDialogLayoutPreview" repeated around "DefaultGroup".
   */
  public fun
      scluupluupandroiduicommoncomposedialogOneButtonOnlyPrimaryButtonDialogLayoutPreviewDefaultGroupOneButtonOnlyPrimaryButtonDialogLayoutPreview() {
  }

  /**
   * The ThreeButton entries come before the TwoButton ones, in line with the alphabetical order of
   * element names in this package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ThreeButtonDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "ThreeButtonDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview",
  )
  /**
   * Name: prefix ending "...uicommoncomposedialog" +
   * "ThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogThreeButtonDialogLayoutPreviewDefaultGroupThreeButtonDialogLayoutPreview() {
  }

  /**
   * Sixth common dialog entry, with "HeaderImage" after "ThreeButton", as in the OneButton pair
   * above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ThreeButtonHeaderImageDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "ThreeButtonHeaderImageDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ThreeButtonHeaderImageDialogLayoutPreviewDefaultGroupThreeButtonHeaderImageDialogLayoutPreview",
  )
  /**
   * Tail: "ThreeButtonHeaderImageDialogLayoutPreview" + "DefaultGroup" +
   * "ThreeButtonHeaderImageDialogLayoutPreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogThreeButtonHeaderImageDialogLayoutPreviewDefaultGroupThreeButtonHeaderImageDialogLayoutPreview() {
  }

  /**
   * "Caution" appears only in this common dialog entry; "TwoButtonCaution" sorts before
   * "TwoButtonDialog".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "TwoButtonCautionDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "TwoButtonCautionDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview",
  )
  /**
   * Function name: the common dialog prefix followed by
   * "TwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonCautionDialogLayoutPreviewDefaultGroupTwoButtonCautionDialogLayoutPreview() {
  }

  /**
   * Its element name has the same shape as OneButtonDialogLayoutPreview and
   * ThreeButtonDialogLayoutPreview, with only the count word changed.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "TwoButtonDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "TwoButtonDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview",
  )
  /**
   * Tail "TwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview" after the prefix
   * ending "...uicommoncomposedialog".
   */
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonDialogLayoutPreviewDefaultGroupTwoButtonDialogLayoutPreview() {
  }

  /**
   * Eighth and last ui.common.compose.dialog entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "TwoButtonHeaderImageDialogLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "TwoButtonHeaderImageDialogLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.common.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "TwoButtonHeaderImageDialogLayoutPreviewDefaultGroupTwoButtonHeaderImageDialogLayoutPreview",
  )
  /**
   * Name: common dialog prefix + "TwoButtonHeaderImageDialogLayoutPreview" + "DefaultGroup" +
   * "TwoButtonHeaderImageDialogLayoutPreview".
   */
  public fun
      scluupluupandroiduicommoncomposedialogTwoButtonHeaderImageDialogLayoutPreviewDefaultGroupTwoButtonHeaderImageDialogLayoutPreview() {
  }

  /**
   * The only entry from ui.contact.compose; packageSimpleName is "compose", as in many other
   * entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ContactContentPreview",
    showkaseKDoc = "",
    showkaseName = "ContactContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.contact.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ContactContentPreviewDefaultGroupContactContentPreview",
  )
  /**
   * Function name: prefix ending "...uicontactcompose" +
   * "ContactContentPreviewDefaultGroupContactContentPreview".
   */
  public fun
      scluupluupandroiduicontactcomposeContactContentPreviewDefaultGroupContactContentPreview() {
  }

  /**
   * showkaseName has a space and non-ASCII text after "CouponListPage". generatedPropertyName is
   * "CouponListPagePreviewEmpty" + "DefaultGroup" + "CouponListPageクーポンが空", with the space
   * dropped.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CouponListPagePreviewEmpty",
    showkaseKDoc = "",
    showkaseName = "CouponListPage クーポンが空",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponListPagePreviewEmptyDefaultGroupCouponListPageクーポンが空",
  )
  /**
   * The function name ends with the same non-ASCII characters as showkaseName. This is allowed
   * because Kotlin identifiers accept Unicode letters.
   */
  public fun
      /**
       * First of three ui.coupon.compose entries, whose prefix ends in "...uicouponcompose"; the
       * other two follow directly.
       */
      scluupluupandroiduicouponcomposeCouponListPagePreviewEmptyDefaultGroupCouponListPageクーポンが空() {
  }

  /**
   * The element name starts with "CouponPage" while showkaseName starts with "CouponListPage".
   * generatedPropertyName puts the element name first and the display name last, so its two halves
   * begin with different words.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CouponPagePreviewExistItems",
    showkaseKDoc = "",
    showkaseName = "CouponListPage クーポンあり",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponPagePreviewExistItemsDefaultGroupCouponListPageクーポンあり",
  )
  /**
   * Worked name: prefix ending "...uicouponcompose" + "CouponPagePreviewExistItems" +
   * "DefaultGroup" + showkaseName without its space.
   */
  public fun
      scluupluupandroiduicouponcomposeCouponPagePreviewExistItemsDefaultGroupCouponListPageクーポンあり() {
  }

  /**
   * Third and last coupon.compose entry; here showkaseName matches the element name, unlike the
   * two before it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CouponRegistrationMainContentPagePreview",
    showkaseKDoc = "",
    showkaseName = "CouponRegistrationMainContentPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.coupon.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview",
  )
  /**
   * Name: prefix ending "...uicouponcompose" +
   * "CouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview".
   */
  public fun
      scluupluupandroiduicouponcomposeCouponRegistrationMainContentPagePreviewDefaultGroupCouponRegistrationMainContentPagePreview() {
  }

  /**
   * showkaseName "EndAtPortContent CYCLE" keeps its upper-case suffix. generatedPropertyName
   * therefore ends in "EndAtPortContentCYCLE", while its element-name half uses "Cycle".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndAtPortContentCyclePreview",
    showkaseKDoc = "",
    showkaseName = "EndAtPortContent CYCLE",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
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
   * The element name uses "KickBoard", while showkaseName uses "KICKBOARD". Both casings carry
   * into generatedPropertyName unchanged.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndAtPortContentKickBoardPreview",
    showkaseKDoc = "",
    showkaseName = "EndAtPortContent KICKBOARD",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndAtPortContentKickBoardPreviewDefaultGroupEndAtPortContentKICKBOARD",
  )
  /**
   * Prefix ending "...uiendridecompose", then "EndAtPortContentKickBoardPreview" + "DefaultGroup"
   * + "EndAtPortContentKICKBOARD"; the space before KICKBOARD is dropped.
   */
  public fun
      scluupluupandroiduiendridecomposeEndAtPortContentKickBoardPreviewDefaultGroupEndAtPortContentKICKBOARD() {
  }

  /**
   * end_ride becomes "endride" in the function prefix. This is the first of the end_ride.compose
   * entries that use the same text for element name and showkaseName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideReportContentScrollPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideReportContentScrollPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview",
  )
  /**
   * Name: prefix ending "...uiendridecompose" +
   * "EndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview".
   */
  public fun
      scluupluupandroiduiendridecomposeEndRideReportContentScrollPreviewDefaultGroupEndRideReportContentScrollPreview() {
  }

  /**
   * generatedPropertyName is placed on its own line only because of its length. The value is still
   * one string, equal to element name + "DefaultGroup" + showkaseName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "FeedbackContentCommentMultipleAnswerScrollPreview",
    showkaseKDoc = "",
    showkaseName = "FeedbackContentCommentMultipleAnswerScrollPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName =
        "FeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreview",
  )
  /**
   * The function name follows the same rule: the end_ride prefix, then the whole
   * generatedPropertyName that the annotation spreads over two lines.
   */
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreview() {
  }

  /**
   * Same as the entry above without "MultipleAnswer"; showkaseName again repeats the element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "FeedbackContentCommentScrollPreview",
    showkaseKDoc = "",
    showkaseName = "FeedbackContentCommentScrollPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "FeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview",
  )
  /**
   * Tail "FeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview"
   * after the prefix ending "...uiendridecompose".
   */
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview() {
  }

  /**
   * The shortest of the three Feedback entries, lacking both "Comment" and "MultipleAnswer".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "FeedbackContentScrollPreview",
    showkaseKDoc = "",
    showkaseName = "FeedbackContentScrollPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "FeedbackContentScrollPreviewDefaultGroupFeedbackContentScrollPreview",
  )
  /**
   * Name: prefix ending "...uiendridecompose" + "FeedbackContentScrollPreview" + "DefaultGroup" +
   * "FeedbackContentScrollPreview".
   */
  public fun
      scluupluupandroiduiendridecomposeFeedbackContentScrollPreviewDefaultGroupFeedbackContentScrollPreview() {
  }

  /**
   * First of seven PaymentAmountContent entries in end_ride.compose; each puts words such as
   * Banner, Discount or Problem between "PaymentAmountContent" and "Preview", or none.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentBannerDiscountPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentBannerDiscountPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview",
  )
  /**
   * Name: end_ride prefix +
   * "PaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBannerDiscountPreviewDefaultGroupPaymentAmountContentBannerDiscountPreview() {
  }

  /**
   * "Banner" alone, without the "Discount" of the entry above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentBannerPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentBannerPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreview",
  )
  /**
   * Tail: "PaymentAmountContentBannerPreview" + "DefaultGroup" +
   * "PaymentAmountContentBannerPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBannerPreviewDefaultGroupPaymentAmountContentBannerPreview() {
  }

  /**
   * The only PaymentAmountContent entry with "BillingCanceled".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentBillingCanceledPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentBillingCanceledPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview",
  )
  /**
   * Name: prefix ending "...uiendridecompose" +
   * "PaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentBillingCanceledPreviewDefaultGroupPaymentAmountContentBillingCanceledPreview() {
  }

  /**
   * "Discount" with no Banner or Problem before it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentDiscountPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentDiscountPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview",
  )
  /**
   * Tail "PaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview"
   * after the end_ride prefix.
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentDiscountPreviewDefaultGroupPaymentAmountContentDiscountPreview() {
  }

  /**
   * The element name with no extra words; the other six PaymentAmountContent entries add words to
   * it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreview",
  )
  /**
   * Name: end_ride prefix + "PaymentAmountContentPreview" + "DefaultGroup" +
   * "PaymentAmountContentPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentPreviewDefaultGroupPaymentAmountContentPreview() {
  }

  /**
   * "Problem" followed by "Discount", just as "Banner" is followed by "Discount" in the first of
   * these entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentProblemDiscountPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentProblemDiscountPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview",
  )
  /**
   * Tail
   * "PaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentProblemDiscountPreviewDefaultGroupPaymentAmountContentProblemDiscountPreview() {
  }

  /**
   * Last entry of end_ride.compose itself; the survey subpackage follows.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PaymentAmountContentProblemPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentAmountContentProblemPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview",
  )
  /**
   * Name: prefix ending "...uiendridecompose" +
   * "PaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview".
   */
  public fun
      scluupluupandroiduiendridecomposePaymentAmountContentProblemPreviewDefaultGroupPaymentAmountContentProblemPreview() {
  }

  /**
   * The package is one level below end_ride.compose, so the prefix becomes
   * "scluupluupandroiduiendridecomposesurvey" and packageSimpleName is "survey".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideSurveyContentChoicePreview",
    showkaseKDoc = "",
    showkaseName = "EndRideSurveyContentChoicePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentChoicePreviewDefaultGroupEndRideSurveyContentChoicePreview",
  )
  /**
   * Tail: "EndRideSurveyContentChoicePreview" + "DefaultGroup" +
   * "EndRideSurveyContentChoicePreview" after the survey prefix.
   */
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentChoicePreviewDefaultGroupEndRideSurveyContentChoicePreview() {
  }

  /**
   * Second of four end_ride.compose.survey entries; they differ only in the word after
   * "EndRideSurveyContent": Choice, FivePoint, GoodBad or Nps.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideSurveyContentFivePointPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideSurveyContentFivePointPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreview",
  )
  /**
   * Name: prefix ending "...uiendridecomposesurvey" +
   * "EndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreview".
   */
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreview() {
  }

  /**
   * "GoodBad" joins two words with no separator, so it stays one run of letters in every derived
   * name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideSurveyContentGoodBadPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideSurveyContentGoodBadPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview",
  )
  /**
   * Tail "EndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview".
   */
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentGoodBadPreviewDefaultGroupEndRideSurveyContentGoodBadPreview() {
  }

  /**
   * Last survey entry; "Nps" is written with one capital, and that casing is kept in the derived
   * names.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "EndRideSurveyContentNpsPreview",
    showkaseKDoc = "",
    showkaseName = "EndRideSurveyContentNpsPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.end_ride.compose.survey",
    packageSimpleName = "survey",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "EndRideSurveyContentNpsPreviewDefaultGroupEndRideSurveyContentNpsPreview",
  )
  /**
   * Name: survey prefix + "EndRideSurveyContentNpsPreview" + "DefaultGroup" +
   * "EndRideSurveyContentNpsPreview".
   */
  public fun
      scluupluupandroiduiendridecomposesurveyEndRideSurveyContentNpsPreviewDefaultGroupEndRideSurveyContentNpsPreview() {
  }

  /**
   * The prefix is lower-case ("...uigdprcompose") because packageName is lower-case. The element
   * name follows with its own upper-case "GDPR", since the derivation never changes case.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "GDPRNonComplianceContentPreview",
    showkaseKDoc = "",
    showkaseName = "GDPRNonComplianceContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.gdpr.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "GDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreview",
  )
  /**
   * The only entry from ui.gdpr.compose; name: prefix ending "...uigdprcompose" +
   * "GDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreview".
   */
  public fun
      scluupluupandroiduigdprcomposeGDPRNonComplianceContentPreviewDefaultGroupGDPRNonComplianceContentPreview() {
  }

  /**
   * liability_insurance becomes "liabilityinsurance" in the function prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LiabilityInsuranceContentPreview",
    showkaseKDoc = "",
    showkaseName = "LiabilityInsuranceContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.liability_insurance.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LiabilityInsuranceContentPreviewDefaultGroupLiabilityInsuranceContentPreview",
  )
  /**
   * Name: prefix ending "...uiliabilityinsurancecompose" + "LiabilityInsuranceContentPreview" +
   * "DefaultGroup" + "LiabilityInsuranceContentPreview"; the only entry of that package.
   */
  public fun
      scluupluupandroiduiliabilityinsurancecomposeLiabilityInsuranceContentPreviewDefaultGroupLiabilityInsuranceContentPreview() {
  }

  /**
   * The only entry from ui.maintenance.compose; the package has no underscore, so its segment
   * passes into the prefix unchanged.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "MaintenanceContentPreview",
    showkaseKDoc = "",
    showkaseName = "MaintenanceContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.maintenance.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "MaintenanceContentPreviewDefaultGroupMaintenanceContentPreview",
  )
  /**
   * Name: prefix ending "...uimaintenancecompose" +
   * "MaintenanceContentPreviewDefaultGroupMaintenanceContentPreview".
   */
  public fun
      scluupluupandroiduimaintenancecomposeMaintenanceContentPreviewDefaultGroupMaintenanceContentPreview() {
  }

  /**
   * This is the first of the ui.map2.compose entries. The digit in map2 is kept in the prefix:
   * "scluupluupandroiduimap2compose".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CurrentPortAvailablePreview",
    showkaseKDoc = "",
    showkaseName = "CurrentPortAvailablePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview",
  )
  /**
   * Tail: "CurrentPortAvailablePreview" + "DefaultGroup" + "CurrentPortAvailablePreview" after the
   * prefix ending "...uimap2compose".
   */
  public fun
      scluupluupandroiduimap2composeCurrentPortAvailablePreviewDefaultGroupCurrentPortAvailablePreview() {
  }

  /**
   * Differs from the entry above only by "Not" before "Available".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CurrentPortNotAvailablePreview",
    showkaseKDoc = "",
    showkaseName = "CurrentPortNotAvailablePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "CurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview".
   */
  public fun
      scluupluupandroiduimap2composeCurrentPortNotAvailablePreviewDefaultGroupCurrentPortNotAvailablePreview() {
  }

  /**
   * First of the map2.compose entries whose element names start with "Device".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceFilterPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceFilterPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFilterPreviewDefaultGroupDeviceFilterPreview",
  )
  /**
   * Name: map2 prefix + "DeviceFilterPreviewDefaultGroupDeviceFilterPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceFilterPreviewDefaultGroupDeviceFilterPreview() {
  }

  /**
   * The element name contains "BLE" in capitals, and it is kept as it is in generatedPropertyName
   * and in the function name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceFoundByBLEBottomSheetPageWithCyclePreview",
    showkaseKDoc = "",
    showkaseName = "DeviceFoundByBLEBottomSheetPageWithCyclePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithCyclePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithCyclePreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" + "DeviceFoundByBLEBottomSheetPageWithCyclePreview" +
   * "DefaultGroup" + the same element name.
   */
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithCyclePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithCyclePreview() {
  }

  /**
   * The casing "KickBoard" differs from the "Kickboard" of later entries; each derived name keeps
   * the casing of its own element name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
  )
  /**
   * Tail
   * "DeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview() {
  }

  /**
   * Third DeviceFoundByBLE entry; "WithUnknownDevice" takes the place of WithCycle and
   * WithKickBoard.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
    showkaseKDoc = "",
    showkaseName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
  )
  /**
   * Name: map2 prefix +
   * "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview() {
  }

  /**
   * The map2.compose.dialog entries below include DeviceNotFoundDialogPreview; the two differ in
   * element name as well as package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceNotFoundBottomSheetContentPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceNotFoundBottomSheetContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" + "DeviceNotFoundBottomSheetContentPreview" +
   * "DefaultGroup" + "DeviceNotFoundBottomSheetContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreview() {
  }

  /**
   * First of four entries starting "DeviceSearch"; the word after it (Cancelled, Description,
   * Reserved) sets their order.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceSearchCancelledBottomSheetContentPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceSearchCancelledBottomSheetContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview",
  )
  /**
   * Tail
   * "DeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview() {
  }

  /**
   * Of the two Description entries, this is the one with "Cycle" before "Preview".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceSearchDescriptionBottomSheetContentCyclePreview",
    showkaseKDoc = "",
    showkaseName = "DeviceSearchDescriptionBottomSheetContentCyclePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview",
  )
  /**
   * Name: map2 prefix + "DeviceSearchDescriptionBottomSheetContentCyclePreview" + "DefaultGroup" +
   * the same text.
   */
  public fun
      scluupluupandroiduimap2composeDeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview() {
  }

  /**
   * Counterpart of the Cycle entry above; its element name is copied letter for letter into
   * generatedPropertyName and the function name.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceSearchDescriptionBottomSheetContentKickboradPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceSearchDescriptionBottomSheetContentKickboradPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview",
  )
  /**
   * Tail
   * "DeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview() {
  }

  /**
   * Last "DeviceSearch" entry, with "Reserved".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceSearchReservedBottomSheetContentPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceSearchReservedBottomSheetContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "DeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeDeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview() {
  }

  /**
   * "map2" appears lower-case in the prefix and "Map2" capitalised in the element name, so the
   * function name contains both.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Map2ContentPreview",
    showkaseKDoc = "",
    showkaseName = "Map2ContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "Map2ContentPreviewDefaultGroupMap2ContentPreview",
  )
  /**
   * Worked name: prefix ending "...uimap2compose" + "Map2ContentPreview" + "DefaultGroup" +
   * "Map2ContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeMap2ContentPreviewDefaultGroupMap2ContentPreview() {
  }

  /**
   * Second element name starting "Map2"; "PermissionLayout" replaces "Content".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "Map2PermissionLayoutPreview",
    showkaseKDoc = "",
    showkaseName = "Map2PermissionLayoutPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "Map2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview",
  )
  /**
   * Tail "Map2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview" after the map2
   * prefix.
   */
  public fun
      scluupluupandroiduimap2composeMap2PermissionLayoutPreviewDefaultGroupMap2PermissionLayoutPreview() {
  }

  /**
   * "NearBy" is written with a capital B, and the derived names keep it so.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NearByPortBottomSheetPagePreview",
    showkaseKDoc = "",
    showkaseName = "NearByPortBottomSheetPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "NearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview".
   */
  public fun
      scluupluupandroiduimap2composeNearByPortBottomSheetPagePreviewDefaultGroupNearByPortBottomSheetPagePreview() {
  }

  /**
   * Adds "WithLongAddress" to the element name of the entry above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NearByPortBottomSheetPageWithLongAddressPreview",
    showkaseKDoc = "",
    showkaseName = "NearByPortBottomSheetPageWithLongAddressPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NearByPortBottomSheetPageWithLongAddressPreviewDefaultGroupNearByPortBottomSheetPageWithLongAddressPreview",
  )
  /**
   * Tail: "NearByPortBottomSheetPageWithLongAddressPreview" + "DefaultGroup" + the same text.
   */
  public fun
      scluupluupandroiduimap2composeNearByPortBottomSheetPageWithLongAddressPreviewDefaultGroupNearByPortBottomSheetPageWithLongAddressPreview() {
  }

  /**
   * First of three ProhibitedAreaAlertBanner entries: OutsideArea, PushZone and Short.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProhibitedAreaAlertBannerOutsideAreaPreview",
    showkaseKDoc = "",
    showkaseName = "ProhibitedAreaAlertBannerOutsideAreaPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview",
  )
  /**
   * Name: map2 prefix +
   * "ProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview".
   */
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerOutsideAreaPreviewDefaultGroupProhibitedAreaAlertBannerOutsideAreaPreview() {
  }

  /**
   * "PushZone" stands where the entry above has "OutsideArea".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProhibitedAreaAlertBannerPushZonePreview",
    showkaseKDoc = "",
    showkaseName = "ProhibitedAreaAlertBannerPushZonePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview",
  )
  /**
   * Tail
   * "ProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview".
   */
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerPushZonePreviewDefaultGroupProhibitedAreaAlertBannerPushZonePreview() {
  }

  /**
   * Last ProhibitedAreaAlertBanner entry, with "Short".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProhibitedAreaAlertBannerShortPreview",
    showkaseKDoc = "",
    showkaseName = "ProhibitedAreaAlertBannerShortPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProhibitedAreaAlertBannerShortPreviewDefaultGroupProhibitedAreaAlertBannerShortPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" + "ProhibitedAreaAlertBannerShortPreview" +
   * "DefaultGroup" + "ProhibitedAreaAlertBannerShortPreview".
   */
  public fun
      scluupluupandroiduimap2composeProhibitedAreaAlertBannerShortPreviewDefaultGroupProhibitedAreaAlertBannerShortPreview() {
  }

  /**
   * The Reservation bottom-sheet entries come in Cycle and Kickboard pairs for Cancelled and
   * Ongoing; this is the Cancelled, Cycle one.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationCancelledBottomSheetContentCyclePreview",
    showkaseKDoc = "",
    showkaseName = "ReservationCancelledBottomSheetContentCyclePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview",
  )
  /**
   * Tail
   * "ReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview".
   */
  public fun
      scluupluupandroiduimap2composeReservationCancelledBottomSheetContentCyclePreviewDefaultGroupReservationCancelledBottomSheetContentCyclePreview() {
  }

  /**
   * The Kickboard half of the Cancelled pair.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationCancelledBottomSheetContentKickboardPreview",
    showkaseKDoc = "",
    showkaseName = "ReservationCancelledBottomSheetContentKickboardPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationCancelledBottomSheetContentKickboardPreviewDefaultGroupReservationCancelledBottomSheetContentKickboardPreview",
  )
  /**
   * Name: map2 prefix + "ReservationCancelledBottomSheetContentKickboardPreview" + "DefaultGroup"
   * + the same text.
   */
  public fun
      scluupluupandroiduimap2composeReservationCancelledBottomSheetContentKickboardPreviewDefaultGroupReservationCancelledBottomSheetContentKickboardPreview() {
  }

  /**
   * The Cycle half of the Ongoing pair; "Ongoing" replaces "Cancelled".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationOngoingBottomSheetContentCyclePreview",
    showkaseKDoc = "",
    showkaseName = "ReservationOngoingBottomSheetContentCyclePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview",
  )
  /**
   * Tail
   * "ReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview".
   */
  public fun
      scluupluupandroiduimap2composeReservationOngoingBottomSheetContentCyclePreviewDefaultGroupReservationOngoingBottomSheetContentCyclePreview() {
  }

  /**
   * The Kickboard half of the Ongoing pair.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationOngoingBottomSheetContentKickboardPreview",
    showkaseKDoc = "",
    showkaseName = "ReservationOngoingBottomSheetContentKickboardPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingBottomSheetContentKickboardPreviewDefaultGroupReservationOngoingBottomSheetContentKickboardPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "ReservationOngoingBottomSheetContentKickboardPreview" + "DefaultGroup" + the same text.
   */
  public fun
      scluupluupandroiduimap2composeReservationOngoingBottomSheetContentKickboardPreviewDefaultGroupReservationOngoingBottomSheetContentKickboardPreview() {
  }

  /**
   * Shares the "ReservationOngoing" start with the two entries above; "NextButton" replaces
   * "BottomSheetContent", and there is no Cycle or Kickboard variant.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationOngoingNextButtonPreview",
    showkaseKDoc = "",
    showkaseName = "ReservationOngoingNextButtonPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview",
  )
  /**
   * Tail "ReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview".
   */
  public fun
      scluupluupandroiduimap2composeReservationOngoingNextButtonPreviewDefaultGroupReservationOngoingNextButtonPreview() {
  }

  /**
   * "QrCode" is written in camel case, the same spelling used by
   * RetryReservationAndScanQrCodeButtonsPreview below.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationScanQrCodeButtonPreview",
    showkaseKDoc = "",
    showkaseName = "ReservationScanQrCodeButtonPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview",
  )
  /**
   * Name: map2 prefix +
   * "ReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview".
   */
  public fun
      scluupluupandroiduimap2composeReservationScanQrCodeButtonPreviewDefaultGroupReservationScanQrCodeButtonPreview() {
  }

  /**
   * The last element name starting "Reservation" in map2.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReservationSupportBottomSheetContentPreview",
    showkaseKDoc = "",
    showkaseName = "ReservationSupportBottomSheetContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreview",
  )
  /**
   * Tail: "ReservationSupportBottomSheetContentPreview" + "DefaultGroup" +
   * "ReservationSupportBottomSheetContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeReservationSupportBottomSheetContentPreviewDefaultGroupReservationSupportBottomSheetContentPreview() {
  }

  /**
   * "Buttons" is plural here, unlike the singular "Button" of ReservationScanQrCodeButtonPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RetryReservationAndScanQrCodeButtonsPreview",
    showkaseKDoc = "",
    showkaseName = "RetryReservationAndScanQrCodeButtonsPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "RetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview".
   */
  public fun
      scluupluupandroiduimap2composeRetryReservationAndScanQrCodeButtonsPreviewDefaultGroupRetryReservationAndScanQrCodeButtonsPreview() {
  }

  /**
   * This entry, ending in "Preview2", is listed before "RideSupportCheckItemPreview". Entry order
   * here is therefore not strictly alphabetical by element name. The trailing digit belongs to the
   * element name and appears in both halves of generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportCheckItemPreview2",
    showkaseKDoc = "",
    showkaseName = "RideSupportCheckItemPreview2",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2",
  )
  /**
   * Tail "RideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2"; the "2" appears
   * twice, before "DefaultGroup" and at the very end.
   */
  public fun
      scluupluupandroiduimap2composeRideSupportCheckItemPreview2DefaultGroupRideSupportCheckItemPreview2() {
  }

  /**
   * Without the "2", this element name is a prefix of the one above; the full names still differ
   * because "DefaultGroup" follows at a different point.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportCheckItemPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportCheckItemPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportCheckItemPreviewDefaultGroupRideSupportCheckItemPreview",
  )
  /**
   * Name: map2 prefix + "RideSupportCheckItemPreviewDefaultGroupRideSupportCheckItemPreview".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportCheckItemPreviewDefaultGroupRideSupportCheckItemPreview() {
  }

  /**
   * Drops "Check" from the element names of the pair above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportItemPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportItemPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportItemPreviewDefaultGroupRideSupportItemPreview",
  )
  /**
   * Tail "RideSupportItemPreviewDefaultGroupRideSupportItemPreview" after the prefix ending
   * "...uimap2compose".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportItemPreviewDefaultGroupRideSupportItemPreview() {
  }

  /**
   * The same "Preview2" then "Preview" pairing is used here as for RideSupportCheckItem above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportLockAssistContentPreview2",
    showkaseKDoc = "",
    showkaseName = "RideSupportLockAssistContentPreview2",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2",
  )
  /**
   * Tail "RideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2",
   * with the digit ending each half of generatedPropertyName.
   */
  public fun
      scluupluupandroiduimap2composeRideSupportLockAssistContentPreview2DefaultGroupRideSupportLockAssistContentPreview2() {
  }

  /**
   * Second of the LockAssist pair, without the "2".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportLockAssistContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportLockAssistContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview",
  )
  /**
   * Name: map2 prefix +
   * "RideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportLockAssistContentPreviewDefaultGroupRideSupportLockAssistContentPreview() {
  }

  /**
   * "Menu" stands in place of "LockAssist".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportMenuContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportMenuContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportMenuContentPreviewDefaultGroupRideSupportMenuContentPreview",
  )
  /**
   * Tail: "RideSupportMenuContentPreview" + "DefaultGroup" + "RideSupportMenuContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportMenuContentPreviewDefaultGroupRideSupportMenuContentPreview() {
  }

  /**
   * "RideSupportRideAssist" holds "Ride" twice, so generatedPropertyName holds it four times.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportRideAssistContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportRideAssistContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview",
  )
  /**
   * Name: prefix ending "...uimap2compose" +
   * "RideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportRideAssistContentPreviewDefaultGroupRideSupportRideAssistContentPreview() {
  }

  /**
   * The last entry of map2.compose itself; the map2.compose.dialog entries follow.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideSupportUnlockAssistContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideSupportUnlockAssistContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview",
  )
  /**
   * Tail "RideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview".
   */
  public fun
      scluupluupandroiduimap2composeRideSupportUnlockAssistContentPreviewDefaultGroupRideSupportUnlockAssistContentPreview() {
  }

  /**
   * This is the first of the ui.map2.compose.dialog entries, with prefix
   * "scluupluupandroiduimap2composedialog". The element name's mixed casing "AtoA" is kept
   * unchanged.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "AtoAOutOfOperatingHoursDialogPreview",
    showkaseKDoc = "",
    showkaseName = "AtoAOutOfOperatingHoursDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "AtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" + "AtoAOutOfOperatingHoursDialogPreview" +
   * "DefaultGroup" + the same element name; OutOfOperatingHoursDialogPreview below is that element
   * name without "AtoA".
   */
  public fun
      scluupluupandroiduimap2composedialogAtoAOutOfOperatingHoursDialogPreviewDefaultGroupAtoAOutOfOperatingHoursDialogPreview() {
  }

  /**
   * The upper-case "BLE" sorts before "Battery", matching character-code order, where capital L
   * precedes lower-case a.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "BLEInstructionDialogPreview",
    showkaseKDoc = "",
    showkaseName = "BLEInstructionDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "BLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview",
  )
  /**
   * Tail "BLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview" after the map2
   * dialog prefix.
   */
  public fun
      scluupluupandroiduimap2composedialogBLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreview() {
  }

  /**
   * The element name matches showkaseName, so the tail is "BatteryCheckDialogPreview" twice around
   * "DefaultGroup".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "BatteryCheckDialogPreview",
    showkaseKDoc = "",
    showkaseName = "BatteryCheckDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogBatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreview() {
  }

  /**
   * The element name contains "Destination", as do ConfirmDestinationPortDialogPreview and
   * ConfirmRemoveStartAndDestinationPortDialogUiStatePreview below.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ChangeDestinationDuringRideDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ChangeDestinationDuringRideDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview",
  )
  /**
   * Tail
   * "ChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogChangeDestinationDuringRideDialogPreviewDefaultGroupChangeDestinationDuringRideDialogPreview() {
  }

  /**
   * First of the two "Confirm" entries in this package.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmDestinationPortDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmDestinationPortDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreview",
  )
  /**
   * Name: map2 dialog prefix + "ConfirmDestinationPortDialogPreview" + "DefaultGroup" +
   * "ConfirmDestinationPortDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreview() {
  }

  /**
   * The element name ends in "DialogUiStatePreview", as does
   * RideReserveCancelledDialogUiStatePreview below.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview",
  )
  /**
   * Tail
   * "ConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview".
   */
  public fun
      scluupluupandroiduimap2composedialogConfirmRemoveStartAndDestinationPortDialogUiStatePreviewDefaultGroupConfirmRemoveStartAndDestinationPortDialogUiStatePreview() {
  }

  /**
   * Shares "DeviceNotFound" with a map2.compose bottom-sheet entry above and with
   * DeviceNotFoundAtReservedDeparturePortDialogPreview in qr_reader; the three element names all
   * differ.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceNotFoundDialogPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceNotFoundDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "DeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogDeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview() {
  }

  /**
   * The plain member of the LaunchMessageDialog pair; the next entry adds "WithPrimaryButton".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LaunchMessageDialogPreview",
    showkaseKDoc = "",
    showkaseName = "LaunchMessageDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LaunchMessageDialogPreviewDefaultGroupLaunchMessageDialogPreview",
  )
  /**
   * Tail: "LaunchMessageDialogPreview" + "DefaultGroup" + "LaunchMessageDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogLaunchMessageDialogPreviewDefaultGroupLaunchMessageDialogPreview() {
  }

  /**
   * The same "WithPrimaryButton" suffix appears on RideStartMessageDialog below.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LaunchMessageDialogWithPrimaryButtonPreview",
    showkaseKDoc = "",
    showkaseName = "LaunchMessageDialogWithPrimaryButtonPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LaunchMessageDialogWithPrimaryButtonPreviewDefaultGroupLaunchMessageDialogWithPrimaryButtonPreview",
  )
  /**
   * Name: map2 dialog prefix +
   * "LaunchMessageDialogWithPrimaryButtonPreviewDefaultGroupLaunchMessageDialogWithPrimaryButtonPreview".
   */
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
    showkaseElementName = "LocationPermissionDialogPreview",
    showkaseKDoc = "",
    showkaseName = "LocationPermissionDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogLocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview() {
  }

  /**
   * First of a Cycle and Kickboard pair of LockBike dialogs.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LockBikeDialogWithCyclePreview",
    showkaseKDoc = "",
    showkaseName = "LockBikeDialogWithCyclePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview",
  )
  /**
   * Tail "LockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview".
   */
  public fun
      scluupluupandroiduimap2composedialogLockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreview() {
  }

  /**
   * "Kickboard" with a lower-case b, like the Reservation entries of map2.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LockBikeDialogWithKickboardPreview",
    showkaseKDoc = "",
    showkaseName = "LockBikeDialogWithKickboardPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreview",
  )
  /**
   * Name: map2 dialog prefix + "LockBikeDialogWithKickboardPreview" + "DefaultGroup" +
   * "LockBikeDialogWithKickboardPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogLockBikeDialogWithKickboardPreviewDefaultGroupLockBikeDialogWithKickboardPreview() {
  }

  /**
   * showkaseName equals the element name, so only the space in "Default Group" is removed in
   * building generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NoInternetConnectionDialogPreview",
    showkaseKDoc = "",
    showkaseName = "NoInternetConnectionDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview",
  )
  /**
   * Tail "NoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogNoInternetConnectionDialogPreviewDefaultGroupNoInternetConnectionDialogPreview() {
  }

  /**
   * The same element name as the AtoA entry above, minus its "AtoA" start.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "OutOfOperatingHoursDialogPreview",
    showkaseKDoc = "",
    showkaseName = "OutOfOperatingHoursDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "OutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "OutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogOutOfOperatingHoursDialogPreviewDefaultGroupOutOfOperatingHoursDialogPreview() {
  }

  /**
   * Element name and showkaseName are both "ParkOutsidePortDialogPreview".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ParkOutsidePortDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ParkOutsidePortDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview",
  )
  /**
   * Tail: "ParkOutsidePortDialogPreview" + "DefaultGroup" + "ParkOutsidePortDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogParkOutsidePortDialogPreviewDefaultGroupParkOutsidePortDialogPreview() {
  }

  /**
   * A single entry for this dialog, with no variant suffix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ProceedJustBeforeRideConfirmationDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ProceedJustBeforeRideConfirmationDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview",
  )
  /**
   * Name: map2 dialog prefix +
   * "ProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview() {
  }

  /**
   * First of three "ReadDeviceErrorDialogOf...ExceptionPreview" entries; the words between "Of"
   * and "Exception" tell them apart.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
    showkaseKDoc = "",
    showkaseName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreviewDefaultGroupReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview",
  )
  /**
   * Tail "ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview" + "DefaultGroup" + the
   * same text; this makes it the longest function name in this class.
   */
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreviewDefaultGroupReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview() {
  }

  /**
   * "ExistUnpaidRide" sits between "Of" and "Exception"; ExistUnpaidRideDialogPreview in qr_reader
   * below uses the same words without the ReadDeviceError frame.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
    showkaseKDoc = "",
    showkaseName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview() {
  }

  /**
   * "Prepare" sits between "Of" and "Exception"; PrepareDialogPreview in qr_reader shares the
   * word.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReadDeviceErrorDialogOfPrepareExceptionPreview",
    showkaseKDoc = "",
    showkaseName = "ReadDeviceErrorDialogOfPrepareExceptionPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview",
  )
  /**
   * Tail
   * "ReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview() {
  }

  /**
   * The element name without any "Of...Exception" part; it is listed after the three entries
   * above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReadDeviceErrorDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ReadDeviceErrorDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreview",
  )
  /**
   * Name: map2 dialog prefix + "ReadDeviceErrorDialogPreview" + "DefaultGroup" +
   * "ReadDeviceErrorDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreview() {
  }

  /**
   * First of a pair; the next entry adds "UiState" after "Dialog".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideReserveCancelledDialogPreview",
    showkaseKDoc = "",
    showkaseName = "RideReserveCancelledDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview",
  )
  /**
   * Tail "RideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogRideReserveCancelledDialogPreviewDefaultGroupRideReserveCancelledDialogPreview() {
  }

  /**
   * "UiState" sits between "Dialog" and "Preview", in both halves of generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideReserveCancelledDialogUiStatePreview",
    showkaseKDoc = "",
    showkaseName = "RideReserveCancelledDialogUiStatePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "RideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview".
   */
  public fun
      scluupluupandroiduimap2composedialogRideReserveCancelledDialogUiStatePreviewDefaultGroupRideReserveCancelledDialogUiStatePreview() {
  }

  /**
   * The plain member of the RideStartMessageDialog pair, matching LaunchMessageDialogPreview
   * above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideStartMessageDialogPreview",
    showkaseKDoc = "",
    showkaseName = "RideStartMessageDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreview",
  )
  /**
   * Tail: "RideStartMessageDialogPreview" + "DefaultGroup" + "RideStartMessageDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogRideStartMessageDialogPreviewDefaultGroupRideStartMessageDialogPreview() {
  }

  /**
   * "WithPrimaryButton" is added, as in LaunchMessageDialogWithPrimaryButtonPreview.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideStartMessageDialogWithPrimaryButtonPreview",
    showkaseKDoc = "",
    showkaseName = "RideStartMessageDialogWithPrimaryButtonPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview",
  )
  /**
   * Name: map2 dialog prefix +
   * "RideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogRideStartMessageDialogWithPrimaryButtonPreviewDefaultGroupRideStartMessageDialogWithPrimaryButtonPreview() {
  }

  /**
   * The plain member of the SelectedPortConfirmationDialog pair; the next adds "WithNoImage".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SelectedPortConfirmationDialogPreview",
    showkaseKDoc = "",
    showkaseName = "SelectedPortConfirmationDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview",
  )
  /**
   * Tail "SelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogSelectedPortConfirmationDialogPreviewDefaultGroupSelectedPortConfirmationDialogPreview() {
  }

  /**
   * "WithNoImage" sits between "Dialog" and "Preview".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SelectedPortConfirmationDialogWithNoImagePreview",
    showkaseKDoc = "",
    showkaseName = "SelectedPortConfirmationDialogWithNoImagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreview",
  )
  /**
   * Name: prefix ending "...uimap2composedialog" +
   * "SelectedPortConfirmationDialogWithNoImagePreview" + "DefaultGroup" + the same text.
   */
  public fun
      scluupluupandroiduimap2composedialogSelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreview() {
  }

  /**
   * The last map2.compose.dialog entry; its element name writes "UnLock" with a capital L, and the
   * derived names keep it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "UnLockBikeDialogPreview",
    showkaseKDoc = "",
    showkaseName = "UnLockBikeDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview",
  )
  /**
   * Tail "UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview".
   */
  public fun
      scluupluupandroiduimap2composedialogUnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreview() {
  }

  /**
   * The package sits under map2 but not under map2.compose, so the prefix is
   * "scluupluupandroiduimap2menucompose".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "MenuContentScrollPreview",
    showkaseKDoc = "",
    showkaseName = "MenuContentScrollPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.menu.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "MenuContentScrollPreviewDefaultGroupMenuContentScrollPreview",
  )
  /**
   * Name: prefix ending "...uimap2menucompose" + "MenuContentScrollPreview" + "DefaultGroup" +
   * "MenuContentScrollPreview"; the only entry of that package.
   */
  public fun
      scluupluupandroiduimap2menucomposeMenuContentScrollPreviewDefaultGroupMenuContentScrollPreview() {
  }

  /**
   * The prefix is "scluupluupandroiduimap2searchcompose". packageSimpleName is "compose", as for
   * the other map2 subpackages.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SearchPagePreview",
    showkaseKDoc = "",
    showkaseName = "SearchPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.map2.search.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SearchPagePreviewDefaultGroupSearchPagePreview",
  )
  /**
   * Name: prefix ending "...uimap2searchcompose" +
   * "SearchPagePreviewDefaultGroupSearchPagePreview"; the only entry of that package.
   */
  public fun
      scluupluupandroiduimap2searchcomposeSearchPagePreviewDefaultGroupSearchPagePreview() {
  }

  /**
   * notofication_setting is used as spelled in packageName, and becomes "notoficationsetting" in
   * the function prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "NotificationSettingContentPreview",
    showkaseKDoc = "",
    showkaseName = "NotificationSettingContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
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
    showkaseElementName = "PaymentInfoContentMenuPreview",
    showkaseKDoc = "",
    showkaseName = "PaymentInfoContentMenuPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PaymentInfoContentMenuPreviewDefaultGroupPaymentInfoContentMenuPreview",
  )
  /**
   * Tail: "PaymentInfoContentMenuPreview" + "DefaultGroup" + "PaymentInfoContentMenuPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposePaymentInfoContentMenuPreviewDefaultGroupPaymentInfoContentMenuPreview() {
  }

  /**
   * First of five element names starting "RegisterCreditCard"; three continue with "In" plus
   * AccountRegistration, Direct or Menu, and two with "InputNumber".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegisterCreditCardInAccountRegistrationPreview",
    showkaseKDoc = "",
    showkaseName = "RegisterCreditCardInAccountRegistrationPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview",
  )
  /**
   * Name: prefix ending "...uipaymentcompose" +
   * "RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview() {
  }

  /**
   * "Direct" follows "In" where the entry above has "AccountRegistration".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegisterCreditCardInDirectPreview",
    showkaseKDoc = "",
    showkaseName = "RegisterCreditCardInDirectPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview",
  )
  /**
   * Tail "RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview() {
  }

  /**
   * "Menu" after "In", the third of the "In" variants.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegisterCreditCardInMenuPreview",
    showkaseKDoc = "",
    showkaseName = "RegisterCreditCardInMenuPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview",
  )
  /**
   * Name: payment prefix + "RegisterCreditCardInMenuPreview" + "DefaultGroup" +
   * "RegisterCreditCardInMenuPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview() {
  }

  /**
   * "Input" begins here, so this entry and the next sort after "InMenu"; "Error" marks this one.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegisterCreditCardInputNumberErrorPreview",
    showkaseKDoc = "",
    showkaseName = "RegisterCreditCardInputNumberErrorPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview",
  )
  /**
   * Tail
   * "RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview() {
  }

  /**
   * Sorts after the Error variant, since "E" precedes "P".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegisterCreditCardInputNumberPreview",
    showkaseKDoc = "",
    showkaseName = "RegisterCreditCardInputNumberPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview",
  )
  /**
   * Name: prefix ending "...uipaymentcompose" +
   * "RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview() {
  }

  /**
   * The last ui.payment.compose entry; a dialog preview whose package is payment.compose itself
   * rather than a dialog subpackage.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RegistrationPaymentMethodDialogPreview",
    showkaseKDoc = "",
    showkaseName = "RegistrationPaymentMethodDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.payment.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview",
  )
  /**
   * Tail
   * "RegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview".
   */
  public fun
      scluupluupandroiduipaymentcomposeRegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreview() {
  }

  /**
   * The only entry from ui.permission.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LocalAllowedContentPreview",
    showkaseKDoc = "",
    showkaseName = "LocalAllowedContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.permission.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocalAllowedContentPreviewDefaultGroupLocalAllowedContentPreview",
  )
  /**
   * Name: prefix ending "...uipermissioncompose" + "LocalAllowedContentPreview" + "DefaultGroup" +
   * "LocalAllowedContentPreview".
   */
  public fun
      scluupluupandroiduipermissioncomposeLocalAllowedContentPreviewDefaultGroupLocalAllowedContentPreview() {
  }

  /**
   * port.compose gives prefix "...uiportcompose", and port_report.compose below gives
   * "...uiportreportcompose". Because both dots and underscores are dropped, a package written
   * port.report.compose would produce the same prefix as port_report.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PortPagePreview",
    showkaseKDoc = "",
    showkaseName = "PortPagePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PortPagePreviewDefaultGroupPortPagePreview",
  )
  /**
   * Name: prefix ending "...uiportcompose" + "PortPagePreviewDefaultGroupPortPagePreview".
   */
  public fun
      scluupluupandroiduiportcomposePortPagePreviewDefaultGroupPortPagePreview() {
  }

  /**
   * Second and last ui.port.compose entry; the QuaroNorPage entries that follow belong to
   * port_report.compose.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "QuaroNorMenuContentPreview",
    showkaseKDoc = "",
    showkaseName = "QuaroNorMenuContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorMenuContentPreviewDefaultGroupQuaroNorMenuContentPreview",
  )
  /**
   * Tail: "QuaroNorMenuContentPreview" + "DefaultGroup" + "QuaroNorMenuContentPreview".
   */
  public fun
      scluupluupandroiduiportcomposeQuaroNorMenuContentPreviewDefaultGroupQuaroNorMenuContentPreview() {
  }

  /**
   * showkaseName "QuaroNorPage DeviceProblem" loses its space, so generatedPropertyName ends in
   * "QuaroNorPageDeviceProblem". The element name starts with "QuaroNorPageContentPreview".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "QuaroNorPageContentPreviewDeviceProblem",
    showkaseKDoc = "",
    showkaseName = "QuaroNorPage DeviceProblem",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewDeviceProblemDefaultGroupQuaroNorPageDeviceProblem",
  )
  /**
   * Worked name: prefix ending "...uiportreportcompose" +
   * "QuaroNorPageContentPreviewDeviceProblem" + "DefaultGroup" + "QuaroNorPageDeviceProblem".
   */
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewDeviceProblemDefaultGroupQuaroNorPageDeviceProblem() {
  }

  /**
   * showkaseName "QuaroNorPage PortProblem" lacks the "ContentPreview" of the element name, and
   * its space is removed in generatedPropertyName.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "QuaroNorPageContentPreviewPortProblem",
    showkaseKDoc = "",
    showkaseName = "QuaroNorPage PortProblem",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewPortProblemDefaultGroupQuaroNorPagePortProblem",
  )
  /**
   * Name: prefix ending "...uiportreportcompose" + "QuaroNorPageContentPreviewPortProblem" +
   * "DefaultGroup" + "QuaroNorPagePortProblem".
   */
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewPortProblemDefaultGroupQuaroNorPagePortProblem() {
  }

  /**
   * Third QuaroNorPage entry; "PortRequest" stands in place of "PortProblem" in both names.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "QuaroNorPageContentPreviewPortRequest",
    showkaseKDoc = "",
    showkaseName = "QuaroNorPage PortRequest",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "QuaroNorPageContentPreviewPortRequestDefaultGroupQuaroNorPagePortRequest",
  )
  /**
   * Name: same prefix + "QuaroNorPageContentPreviewPortRequest" + "DefaultGroup" +
   * "QuaroNorPagePortRequest".
   */
  public fun
      scluupluupandroiduiportreportcomposeQuaroNorPageContentPreviewPortRequestDefaultGroupQuaroNorPagePortRequest() {
  }

  /**
   * The prefix for port_report.compose.dialog is "scluupluupandroiduiportreportcomposedialog".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmRemovePhotoDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmRemovePhotoDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview",
  )
  /**
   * Name: prefix ending "...uiportreportcomposedialog" +
   * "ConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview".
   */
  public fun
      scluupluupandroiduiportreportcomposedialogConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview() {
  }

  /**
   * Second and last port_report.compose.dialog entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmReportDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmReportDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.port_report.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmReportDialogPreviewDefaultGroupConfirmReportDialogPreview",
  )
  /**
   * Tail: "ConfirmReportDialogPreview" + "DefaultGroup" + "ConfirmReportDialogPreview".
   */
  public fun
      scluupluupandroiduiportreportcomposedialogConfirmReportDialogPreviewDefaultGroupConfirmReportDialogPreview() {
  }

  /**
   * DrabeMexContentPreview also appears under ui.rule_test.compose, with the same
   * generatedPropertyName. Only the prefixes "...preparationcompose..." and
   * "...ruletestcompose..." keep the two functions apart.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DrabeMexContentPreview",
    showkaseKDoc = "",
    showkaseName = "DrabeMexContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.preparation.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview",
  )
  /**
   * Name: prefix ending "...uipreparationcompose" +
   * "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview"; the only entry from
   * ui.preparation.compose.
   */
  public fun
      scluupluupandroiduipreparationcomposeDrabeMexContentPreviewDefaultGroupDrabeMexContentPreview() {
  }

  /**
   * This is the first of the ui.qr_reader.compose.dialog entries. qr_reader becomes "qrreader" in
   * the prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ConfirmationDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ConfirmationDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview",
  )
  /**
   * Name: prefix ending "...uiqrreadercomposedialog" + "ConfirmationDialogPreview" +
   * "DefaultGroup" + "ConfirmationDialogPreview".
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview() {
  }

  /**
   * The same words appear inside ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview in
   * map2.compose.dialog; the element names differ, so no clash arises.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CreditCardNotRegisteredDialogPreview",
    showkaseKDoc = "",
    showkaseName = "CreditCardNotRegisteredDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview",
  )
  /**
   * Tail "CreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview".
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogCreditCardNotRegisteredDialogPreviewDefaultGroupCreditCardNotRegisteredDialogPreview() {
  }

  /**
   * "AtReservedDeparturePort" extends the DeviceNotFoundDialog wording used in
   * map2.compose.dialog.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DeviceNotFoundAtReservedDeparturePortDialogPreview",
    showkaseKDoc = "",
    showkaseName = "DeviceNotFoundAtReservedDeparturePortDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview",
  )
  /**
   * Name: qr_reader dialog prefix + "DeviceNotFoundAtReservedDeparturePortDialogPreview" +
   * "DefaultGroup" + the same text.
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogDeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview() {
  }

  /**
   * "QrCode" in this element name has the same camel case as in the map2 QrCode button entries.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DifferentVehicleQrCodeScannedDialogPreview",
    showkaseKDoc = "",
    showkaseName = "DifferentVehicleQrCodeScannedDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview",
  )
  /**
   * Tail
   * "DifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview".
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogDifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview() {
  }

  /**
   * No other entry in this package repeats the words "ExistUnpaidRide".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ExistUnpaidRideDialogPreview",
    showkaseKDoc = "",
    showkaseName = "ExistUnpaidRideDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview",
  )
  /**
   * Name: prefix ending "...uiqrreadercomposedialog" +
   * "ExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview".
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogExistUnpaidRideDialogPreviewDefaultGroupExistUnpaidRideDialogPreview() {
  }

  /**
   * This is the counterpart of the map2.compose.dialog entry with the same element and generated
   * names. Its function name differs only in the prefix
   * "scluupluupandroiduiqrreadercomposedialog".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LocationPermissionDialogPreview",
    showkaseKDoc = "",
    showkaseName = "LocationPermissionDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview",
  )
  /**
   * Renaming either LocationPermissionDialogPreview entry does not touch the other; each
   * annotation and function stands alone.
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogLocationPermissionDialogPreviewDefaultGroupLocationPermissionDialogPreview() {
  }

  /**
   * The last qr_reader.compose.dialog entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PrepareDialogPreview",
    showkaseKDoc = "",
    showkaseName = "PrepareDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.qr_reader.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PrepareDialogPreviewDefaultGroupPrepareDialogPreview",
  )
  /**
   * Name: qr_reader dialog prefix + "PrepareDialogPreview" + "DefaultGroup" +
   * "PrepareDialogPreview".
   */
  public fun
      scluupluupandroiduiqrreadercomposedialogPrepareDialogPreviewDefaultGroupPrepareDialogPreview() {
  }

  /**
   * refer_friend becomes "referfriend" in the function prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReferFriendContentPreview",
    showkaseKDoc = "",
    showkaseName = "ReferFriendContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.refer_friend.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReferFriendContentPreviewDefaultGroupReferFriendContentPreview",
  )
  /**
   * Name: prefix ending "...uireferfriendcompose" +
   * "ReferFriendContentPreviewDefaultGroupReferFriendContentPreview"; the only refer_friend entry.
   */
  public fun
      scluupluupandroiduireferfriendcomposeReferFriendContentPreviewDefaultGroupReferFriendContentPreview() {
  }

  /**
   * This is the first of the ui.ride_history.compose entries. ride_history becomes "ridehistory"
   * in the prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "ReceiptContentPreview",
    showkaseKDoc = "",
    showkaseName = "ReceiptContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "ReceiptContentPreviewDefaultGroupReceiptContentPreview",
  )
  /**
   * Name: prefix ending "...uiridehistorycompose" + "ReceiptContentPreview" + "DefaultGroup" +
   * "ReceiptContentPreview".
   */
  public fun
      scluupluupandroiduiridehistorycomposeReceiptContentPreviewDefaultGroupReceiptContentPreview() {
  }

  /**
   * This element name starts with the package's words in camel case, unlike ReceiptContentPreview
   * above.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideHistoryContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideHistoryContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryContentPreviewDefaultGroupRideHistoryContentPreview",
  )
  /**
   * Tail "RideHistoryContentPreviewDefaultGroupRideHistoryContentPreview".
   */
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryContentPreviewDefaultGroupRideHistoryContentPreview() {
  }

  /**
   * First of the two RideHistoryDetail entries; "Indicator" marks it.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideHistoryDetailContentIndicatorPreview",
    showkaseKDoc = "",
    showkaseName = "RideHistoryDetailContentIndicatorPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview",
  )
  /**
   * Name: prefix ending "...uiridehistorycompose" +
   * "RideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview".
   */
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryDetailContentIndicatorPreviewDefaultGroupRideHistoryDetailContentIndicatorPreview() {
  }

  /**
   * The last ride_history.compose entry: "RideHistoryDetailContentPreview", without "Indicator".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RideHistoryDetailContentPreview",
    showkaseKDoc = "",
    showkaseName = "RideHistoryDetailContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.ride_history.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreview",
  )
  /**
   * Tail: "RideHistoryDetailContentPreview" + "DefaultGroup" + "RideHistoryDetailContentPreview".
   */
  public fun
      scluupluupandroiduiridehistorycomposeRideHistoryDetailContentPreviewDefaultGroupRideHistoryDetailContentPreview() {
  }

  /**
   * packageName ends in router.compose.dialog, so packageSimpleName is "dialog" and the prefix is
   * "scluupluupandroiduiroutercomposedialog".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "RecommendedVersionDialogPreview",
    showkaseKDoc = "",
    showkaseName = "RecommendedVersionDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.router.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "RecommendedVersionDialogPreviewDefaultGroupRecommendedVersionDialogPreview",
  )
  /**
   * Tail "RecommendedVersionDialogPreviewDefaultGroupRecommendedVersionDialogPreview" after the
   * prefix ending "...uiroutercomposedialog".
   */
  public fun
      scluupluupandroiduiroutercomposedialogRecommendedVersionDialogPreviewDefaultGroupRecommendedVersionDialogPreview() {
  }

  /**
   * Second and last router.compose.dialog entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "VersionUpRequiredDialogPreview",
    showkaseKDoc = "",
    showkaseName = "VersionUpRequiredDialogPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.router.compose.dialog",
    packageSimpleName = "dialog",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "VersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview",
  )
  /**
   * Name: prefix ending "...uiroutercomposedialog" + "VersionUpRequiredDialogPreview" +
   * "DefaultGroup" + "VersionUpRequiredDialogPreview".
   */
  public fun
      scluupluupandroiduiroutercomposedialogVersionUpRequiredDialogPreviewDefaultGroupVersionUpRequiredDialogPreview() {
  }

  /**
   * This is the first of the ui.rule_test.compose entries. rule_test becomes "ruletest" in the
   * prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "CheckRulesAdvanceContentPreview",
    showkaseKDoc = "",
    showkaseName = "CheckRulesAdvanceContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "CheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview",
  )
  /**
   * Name: prefix ending "...uiruletestcompose" +
   * "CheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview".
   */
  public fun
      scluupluupandroiduiruletestcomposeCheckRulesAdvanceContentPreviewDefaultGroupCheckRulesAdvanceContentPreview() {
  }

  /**
   * Adds "Passed" before "DrabeMex"; the next entry adds "Start" instead.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "PassedDrabeMexContentPreview",
    showkaseKDoc = "",
    showkaseName = "PassedDrabeMexContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "PassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview",
  )
  /**
   * Tail "PassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview".
   */
  public fun
      scluupluupandroiduiruletestcomposePassedDrabeMexContentPreviewDefaultGroupPassedDrabeMexContentPreview() {
  }

  /**
   * Listed before the plain DrabeMexContentPreview entry of this package, so the order here is not
   * alphabetical either.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "StartDrabeMexContentPreview",
    showkaseKDoc = "",
    showkaseName = "StartDrabeMexContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "StartDrabeMexContentPreviewDefaultGroupStartDrabeMexContentPreview",
  )
  /**
   * Name: prefix ending "...uiruletestcompose" + "StartDrabeMexContentPreview" + "DefaultGroup" +
   * "StartDrabeMexContentPreview".
   */
  public fun
      scluupluupandroiduiruletestcomposeStartDrabeMexContentPreviewDefaultGroupStartDrabeMexContentPreview() {
  }

  /**
   * This has the same element name and generatedPropertyName as the ui.preparation.compose entry
   * above. The function name differs only through "ruletest" in its prefix.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "DrabeMexContentPreview",
    showkaseKDoc = "",
    showkaseName = "DrabeMexContentPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.rule_test.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview",
  )
  /**
   * Tail "DrabeMexContentPreviewDefaultGroupDrabeMexContentPreview" after the prefix ending
   * "...uiruletestcompose"; the last of four rule_test entries.
   */
  public fun
      scluupluupandroiduiruletestcomposeDrabeMexContentPreviewDefaultGroupDrabeMexContentPreview() {
  }

  /**
   * packageSimpleName is "base", the last segment of ui.snackbar.compose.base.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LuupSnackbarLayoutDescriptionIconPreview",
    showkaseKDoc = "",
    showkaseName = "LuupSnackbarLayoutDescriptionIconPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.snackbar.compose.base",
    packageSimpleName = "base",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreview",
  )
  /**
   * Name: prefix ending "...uisnackbarcomposebase", then the element name, "DefaultGroup" and the
   * element name again.
   */
  public fun
      scluupluupandroiduisnackbarcomposebaseLuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreview() {
  }

  /**
   * The same element name as the entry above without "Icon"; the second and last
   * snackbar.compose.base entry.
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "LuupSnackbarLayoutDescriptionPreview",
    showkaseKDoc = "",
    showkaseName = "LuupSnackbarLayoutDescriptionPreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.snackbar.compose.base",
    packageSimpleName = "base",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "LuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreview",
  )
  /**
   * Tail: this element name, "DefaultGroup", then the element name again, after the prefix ending
   * "...uisnackbarcomposebase".
   */
  public fun
      scluupluupandroiduisnackbarcomposebaseLuupSnackbarLayoutDescriptionPreviewDefaultGroupLuupSnackbarLayoutDescriptionPreview() {
  }

  /**
   * This is the last entry, from ui.subscription.compose, with prefix
   * "scluupluupandroiduisubscriptioncompose".
   */
  @ShowkaseCodegenMetadata(
    showkaseElementName = "SubscriptionPageForMainFramePreview",
    showkaseKDoc = "",
    showkaseName = "SubscriptionPageForMainFramePreview",
    showkaseGroup = "Default Group",
    showkaseMetadataType = "COMPONENT",
    isDefaultStyle = false,
    packageName = "sc.luup.luup_android.ui.subscription.compose",
    packageSimpleName = "compose",
    insideObject = false,
    insideWrapperClass = false,
    generatedPropertyName = "SubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview",
  )
  /**
   * Name: prefix ending "...uisubscriptioncompose" +
   * "SubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview".
   */
  public fun
      scluupluupandroiduisubscriptioncomposeSubscriptionPageForMainFramePreviewDefaultGroupSubscriptionPageForMainFramePreview() {
  }
}
