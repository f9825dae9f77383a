/*
 * Renders a profile registration form in Jetpack Compose. It has name, birthday and email fields,
 * a campaign-mail toggle and a submit button, all drawn from a ProfileInputPageUiState held
 * elsewhere, with every change reported back through callbacks. ProfileInputPage sets the status
 * bar colour and hands off to ProfileInputContent, which stacks the form, a progress indicator and
 * EffectHandle inside one Scaffold. The text fields keep only cursor state locally: new text goes
 * up through the onXxxChange callbacks and comes back down as the next uiState. EffectHandle
 * copies each incoming effect into local state, so an error dialog can be closed on screen while a
 * redirect effect calls onRedirectNextPage.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.delay

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCheckbox
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileBirthdayError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileInputEffect
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileNameError

/**
 * プロフィール登録画面.
 *
 * @param uiState プロフィール登録画面の状態
 * @param effect プロフィール登録画面の effect
 * @param onEnabledChampaignMailChange キャンペーンメールの可否を変更するラムダ式
 * @param onNameChange ユーザー名が変更された時にセットするラムダ式
 * @param onBirthdayChange 誕生日が変更された時にセットするラムダ式
 * @param onEmailChange メールアドレスが変更された時にセットするラムダ式
 * @param onSubmit 各種入力欄の値を送信するラムダ式
 * @param onRedirectNextPage 次の遷移先へ遷移する時に呼び出すラムダ式
 */
@Composable
fun ProfileInputPage(
  uiState: ProfileInputPageUiState,
  effect: ProfileInputEffect?,
  onNameChange: (String) -> Unit,
  onBirthdayChange: (String) -> Unit,
  onEmailChange: (String) -> Unit,
  onSubmit: () -> Unit,
  onRedirectNextPage: () -> Unit,
  onEnabledChampaignMailChange: (Boolean) -> Unit,
) {
  val systemUiController = rememberSystemUiController()
  // The same backgroundSecondary token colours the Scaffold and its top bar in
  // ProfileInputContent, so the status bar matches the page behind it.
  val bgColor = LuupTheme.colorToken.backgroundSecondary
  val useDarkIcons = !isSystemInDarkTheme()
  // SideEffect runs after every successful recomposition, so the colour and icon mode are applied
  // again whenever the theme token or the system dark setting changes.
  SideEffect {
    systemUiController.setStatusBarColor(
      color = bgColor,
      // ライトテーマ時は Statusbar に表示するアイコンを暗くする
      darkIcons = useDarkIcons
    )
  }

  // The previews below call ProfileInputContent directly, so they render without this status-bar
  // side effect.
  ProfileInputContent(
    uiState = uiState,
    effect = effect,
    onNameChange = onNameChange,
    onBirthdayChange = onBirthdayChange,
    onEmailChange = onEmailChange,
    onSubmit = onSubmit,
    onRedirectNextPage = onRedirectNextPage,
    onEnabledChampaignMailChange = onEnabledChampaignMailChange
  )
}

/**
 * プロフィール登録画面の Scaffold.
 *
 * @param uiState プロフィール登録画面の状態
 * @param effect プロフィール登録画面の状態(副作用)
 * @param onEnabledChampaignMailChange キャンペーンメールの可否を変更するラムダ式
 * @param onNameChange ユーザー名が変更された時にセットするラムダ式.
 * @param onBirthdayChange 誕生日が変更された時にセットするラムダ式.
 * @param onEmailChange メールアドレスが変更された時にセットするラムダ式.
 * @param onSubmit 各種入力欄の値を送信するラムダ式.
 * @param onRedirectNextPage 次の遷移先へ遷移する時に呼び出すラムダ式.
 * @param scaffoldState プロフィール登録画面の状態を保持する [ScaffoldState]
 */
@Composable
fun ProfileInputContent(
  uiState: ProfileInputPageUiState,
  effect: ProfileInputEffect?,
  onNameChange: (String) -> Unit,
  onBirthdayChange: (String) -> Unit,
  onEmailChange: (String) -> Unit,
  onSubmit: () -> Unit,
  onRedirectNextPage: () -> Unit,
  onEnabledChampaignMailChange: (Boolean) -> Unit,
  scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The top bar has an empty title and the same background colour as the body, so it shows up as
    // plain space above the form.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
          LuupCenterAlignedTopAppBar(
            title = { },
            colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
              containerColor = LuupTheme.colorToken.backgroundSecondary,
            ),
          )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { paddingValues ->
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(paddingValues)
      ) {
        // The indicator and the effect handler are drawn after the form in the same Box, so they
        // appear on top of it.
        ProfileInputMainContent(
          modifier = Modifier.fillMaxSize(),
          uiState = uiState,
          onNameChange = onNameChange,
          onBirthdayChange = onBirthdayChange,
          onEmailChange = onEmailChange,
          onEnabledChampaignMailChange = onEnabledChampaignMailChange,
          onSubmit = onSubmit,
        )

        // The submit button checks the same flag, so it is disabled for as long as this indicator
        // is shown.
        if (uiState.shouldShowProgress) {
          LuupIndicator()
        }

        // When effect becomes null, EffectHandle leaves the composition. Its remembered showDialog
        // is then discarded, and any open error dialog goes with it.
        effect?.let {
          EffectHandle(
            effect = it,
            onRedirectNextPage = onRedirectNextPage,
          )
        }
      }
    }
}

/**
 * 登録画面の ui
 *
 *
 * @param modifier Modifier を指定する
 * @param uiState プロフィール登録画面の状態
 * @param onNameChange ユーザー名が変更された時にセットするラムダ式
 * @param onBirthdayChange 誕生日が変更された時にセットするラムダ式
 * @param onEmailChange メールアドレスが変更された時にセットするラムダ式
 * @param onEnabledChampaignMailChange キャンペーンメールの可否を変更するラムダ式
 * @param onSubmit 次へボタンを押下して各種入力欄の値を送信するラムダ式
 */
@Composable
fun ProfileInputMainContent(
  modifier: Modifier = Modifier,
  uiState: ProfileInputPageUiState,
  onNameChange: (String) -> Unit,
  onBirthdayChange: (String) -> Unit,
  onEmailChange: (String) -> Unit,
  onEnabledChampaignMailChange: (Boolean) -> Unit,
  onSubmit: () -> Unit,
) {
  // imePadding comes before verticalScroll, so the scrollable viewport shrinks by the keyboard
  // height and the lower fields and button can still be scrolled into view while typing.
  Column(
    modifier = modifier
      .imePadding()
      .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(
      modifier = Modifier
        .size(16.dp)
    )

    // Color.Unspecified keeps the drawable's own colours, and the null contentDescription keeps
    // this image out of accessibility announcements.
    Icon(
      painter = painterResource(R.drawable.img_register_process_2),
      contentDescription = null,
      tint = Color.Unspecified,
    )

    Spacer(
      modifier = Modifier
        .size(32.dp)
    )

    Text(
      text = stringResource(R.string.profile_input_title),
      style = LuupTheme.typography.title1Bold,
      color = LuupTheme.colorToken.onBackgroundPrimary,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .fillMaxWidth()
    )

    Spacer(
      modifier = Modifier
        .size(32.dp)
    )

    ProfileTextFields(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      uiState = uiState,
      onNameChange = onNameChange,
      onBirthdayChange = onBirthdayChange,
      onEmailChange = onEmailChange,
    )

    Spacer(
      modifier = Modifier
        .size(16.dp)
    )

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    ) {
      // toggleable on the Row makes the checkbox and its label one tap target and one
      // accessibility node with the checkbox role. onValueChange receives the inverted current
      // value, for example false when enabledCampaignMail is true.
      Row(
        modifier = Modifier
          .toggleable(
            value = uiState.enabledCampaignMail,
            role = Role.Checkbox,
            onValueChange = onEnabledChampaignMailChange,
          )
          .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // 行全体の toggleable で切り替えるため、チェックボックス単体では変更を受け取らない
        LuupCheckbox(
          checked = uiState.enabledCampaignMail,
          onCheckedChange = null,
          modifier = Modifier
            .padding(end = 8.dp),
        )
        // The label has no click handler of its own; taps on it are handled by the Row's
        // toggleable.
        Text(
          text = stringResource(R.string.profile_input_campaign_mail_label),
          style = LuupTheme.typography.subheadlineRegular,
          color = LuupTheme.colorToken.onBackgroundPrimary,
        )
      }
    }


    Spacer(
      modifier = Modifier
        .size(32.dp)
    )

    // Both conditions must hold, so while shouldShowProgress is true the button stays disabled
    // even if enableStartButton is true, and onSubmit cannot fire a second time.
    LuupButton(
      onClick = onSubmit,
      enabled = !uiState.shouldShowProgress && uiState.enableStartButton,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .testTag("submit_button"),
      buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
      colors = LuupButtonDefaults.buttonColorsPrimary()
    ) {
      // The testTag above lets UI tests find this button by the string "submit_button".
      Text(text = stringResource(R.string.common_next))
    }

    Spacer(
      modifier = Modifier
        .size(64.dp)
    )
  }
}

/**
 * Lays out the three fields with a shared focus chain: Next on the name field moves to birthday,
 * Next on birthday moves to email, and Done on email drops focus and hides the keyboard.
 */
@Composable
fun ProfileTextFields(
  modifier: Modifier = Modifier,
  uiState: ProfileInputPageUiState,
  onNameChange: (String) -> Unit,
  onBirthdayChange: (String) -> Unit,
  onEmailChange: (String) -> Unit,
) {
  // The FocusRequesters are remembered so that the same instances stay attached across
  // recompositions; each is bound to its field by the focusRequester modifier before any
  // requestFocus call uses it.
  val nameFoucsRequester = remember { FocusRequester() }
  val birthdayFoucsRequester = remember { FocusRequester() }
  val emailFoucsRequester = remember { FocusRequester() }
  // The focus manager is read here, during composition, because the onDone handler that clears
  // focus is a plain lambda where composition locals cannot be read.
  val manager = LocalFocusManager.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
  ) {
    ProfileTextField(
      modifier = Modifier
        .fillMaxWidth()
          .focusRequester(nameFoucsRequester),
      labelText = stringResource(R.string.profile_input_name_label),
      inputText = uiState.inputName,
      placeholderText = stringResource(R.string.profile_input_name_placeholder),
      errorText = uiState.nameError.toMessage(),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
      keyboardActions = KeyboardActions(onNext = { birthdayFoucsRequester.requestFocus() }),
      onValueChange = { onNameChange.invoke(it) }
    )

    // This field calls the TextFieldValue overload directly and rebuilds the value on each
    // recomposition with the cursor at the end of the text, so the caret returns to the end after
    // every change.
    ProfileTextField(
      modifier = Modifier
        .fillMaxWidth()
        .focusRequester(birthdayFoucsRequester),
      labelText = stringResource(R.string.profile_input_birthday_label),
      inputText = TextFieldValue(
        text = uiState.inputBirthday.value,
        selection = TextRange(uiState.inputBirthday.value.length)
      ),
      errorText = uiState.birthdayError.toMessage(),
      placeholderText = stringResource(R.string.profile_input_birthday_placeholder),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
      keyboardActions = KeyboardActions(onNext = { emailFoucsRequester.requestFocus() }),
      onValueChange = {
        // 入力で末尾に "/" が追加された場合は取り除く
        val inputText = if (
          uiState.inputBirthday.value.length < it.text.length
          && it.text.takeLast(1) == "/"
        ) {
          // Trace: the stored value "2003" becomes "2003/" after typing; the new text is longer
          // and ends with "/", so "2003" is passed to onBirthdayChange and the typed slash is
          // dropped.
          it.text.substring(startIndex = 0, endIndex = it.text.length - 1)
        } else {
          // Deletions pass through unchanged: going from "2003/0" to "2003/" makes the text
          // shorter, so "2003/" is sent even though it ends with a slash.
          it.text
        }
        onBirthdayChange.invoke(inputText)
      }
    )

    // The controller can be null, and then the safe calls below that show or hide the keyboard do
    // nothing.
    val controller = LocalSoftwareKeyboardController.current

    // Done ends editing in three steps: the email requester frees focus, the keyboard is hidden,
    // and the focus manager clears whatever focus is left.
    ProfileTextField(
      modifier = Modifier
        .fillMaxWidth()
        .focusRequester(emailFoucsRequester),
      labelText = stringResource(R.string.profile_input_email_label),
      inputText = uiState.inputEmail,
      errorText = uiState.emailError.toMessage(),
      placeholderText = stringResource(R.string.profile_input_email_placeholder),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, keyboardType = KeyboardType.Email),
      keyboardActions = KeyboardActions(onDone = {
        emailFoucsRequester.freeFocus()
        controller?.hide()
        manager.clearFocus()
      }),
      onValueChange = { onEmailChange.invoke(it) }
    )

    // The constant key makes this block run once when the fields enter the composition, not on
    // each recomposition. By then the requesters are attached, so requestFocus has a target.
    LaunchedEffect(key1 = true, block = {
      // 少し待ってから名前欄にフォーカスを当て、キーボードを表示する
      delay(200L)
      nameFoucsRequester.requestFocus()
      controller?.show()
    })
  }
}

/**
 * A null error produces no text; any other value is turned into a string through its own
 * resourceId.
 */
@Composable
fun ProfileNameError?.toMessage(): String? = when(this) {
  null -> null
  else -> stringResource(id = resourceId)
}

/**
 * Works the same way as the name mapping: null means no message, and otherwise the error's
 * resourceId is resolved.
 */
@Composable
fun ProfileBirthdayError?.toMessage(): String? = when(this) {
  null -> null
  else -> stringResource(id = resourceId)
}

/**
 * Unlike the other two mappings, this one picks a fixed string for each known case. Any other
 * value, including null, falls to else and shows no error.
 */
@Composable
fun ProfileEmailError?.toMessage(): String? = when(this) {
  ProfileEmailError.Empty -> stringResource(id = R.string.profile_input_error_email_empty)
  ProfileEmailError.InvalidFormat -> stringResource(R.string.profile_input_error_email_invalid_format)
  else -> null
}

/**
 * This String overload wraps the TextFieldValue overload. It keeps the cursor and selection in
 * local state, while the text itself always comes from inputText.
 */
@Composable
fun ProfileTextField(
  modifier: Modifier = Modifier,
  labelText: String,
  inputText: String = "",
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  placeholderText: String? = null,
  errorText: String? = null,
  onValueChange: (String) -> Unit
) {
  // カーソル位置などを保持しつつ、テキストは常に inputText に合わせる
  val textFieldValueState = remember { mutableStateOf(TextFieldValue(inputText)) }
  // copy keeps the remembered selection but replaces the text with the caller's value, so a change
  // made upstream, such as a stripped birthday slash, wins over what the field typed.
  val textFieldValue = textFieldValueState.value.copy(text = inputText)

  // The full TextFieldValue is always stored, but the caller hears about it only when the text
  // differs. For example, moving the caret in "abc" updates only the selection, while typing "d"
  // sends "abcd".
  ProfileTextField(
    modifier = modifier,
    labelText = labelText,
    inputText = textFieldValue,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    placeholderText = placeholderText,
    errorText = errorText,
    onValueChange = {
      textFieldValueState.value = it
      if (inputText != it.text) {
        // Comparing against inputText, not the previous local value, means a text the caller has
        // just rejected is sent again if the user types it again.
        onValueChange.invoke(it.text)
      }
    }
  )
}

/**
 * Always a single line. The error state is on only when errorText is non-null and non-empty, so an
 * empty string shows no error.
 */
@Composable
fun ProfileTextField(
  modifier: Modifier = Modifier,
  labelText: String,
  inputText: TextFieldValue = TextFieldValue(),
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  placeholderText: String? = null,
  errorText: String? = null,
  onValueChange: (TextFieldValue) -> Unit
) {
  LuupOutlinedTextField(
    modifier = modifier,
    singleLine = true,
    value = inputText,
    onValueChange = onValueChange,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    labelText = labelText,
    placeholder = placeholderText,
    isError = !errorText.isNullOrEmpty(),
    errorString = errorText
  )
}

/**
 * Turns a one-off effect into UI: a registration error opens a dismissible dialog, and a redirect
 * effect calls onRedirectNextPage.
 */
@Composable
private fun EffectHandle(
  effect: ProfileInputEffect?,
  onRedirectNextPage: () -> Unit,
) {
  // The effect is copied into local state, so closing the dialog can set it to null here without
  // changing the caller's effect.
  var showDialog: ProfileInputEffect? by remember { mutableStateOf(null) }

  // This branch reads the local copy, not the parameter, so nothing shows until the LaunchedEffect
  // below has copied the effect in.
  when (showDialog) {
    is ProfileInputEffect.ShowUserProfileRegistrationError -> {
      // Both the close button and a dismiss request set the local copy to null, which removes the
      // dialog on the next recomposition.
      LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.common_error_title),
        description = { Text(text = stringResource(id = R.string.profile_input_error_registration)) },
        generalButtonText = stringResource(id = R.string.common_close),
        onDismissRequest = { showDialog = null },
        onGeneralButtonClick = { showDialog = null },
      )
    }
    is ProfileInputEffect.RedirectNextPage -> onRedirectNextPage()
    else -> Unit
  }

  // Keyed on effect, so the block runs again only when a different (non-equal) effect arrives. The
  // same effect delivered again after the dialog was closed does not reopen it.
  LaunchedEffect(key1 = effect) {
    // Assigning the state triggers a recomposition, and the when above then shows the dialog or
    // calls the redirect.
    showDialog = effect
  }
}

/**
 * Shows the default ProfileInputPageUiState with no effect: empty fields and no error text.
 */
@Preview(name = "ProfileInputContent", locale = "ja")
@Composable
fun ProfileInputContentPreview() {
  LuupTheme {
    // The callbacks do nothing, so the fields in this preview cannot change their values.
    ProfileInputContent(
      uiState = ProfileInputPageUiState(),
      effect = null,
      onNameChange = {},
      onBirthdayChange = {},
      onEmailChange = {},
      onSubmit = {},
      onRedirectNextPage = {},
      onEnabledChampaignMailChange = {}
    )
  }
}

/**
 * The birthday is passed wrapped in BirthdayValue, and the field reads its text through .value.
 */
@Preview(name = "ProfileInputContent 全項目入力", locale = "ja")
@Composable
fun ProfileInputContentPreviewInput() {
  LuupTheme {
    ProfileInputContent(
      uiState = ProfileInputPageUiState(
        inputName = "テストたろう",
        inputBirthday = ProfileInputPageUiState.BirthdayValue("2003/07/08"),
        inputEmail = "taro@mail.example",
      ),
      effect = null,
      onNameChange = {},
      onBirthdayChange = {},
      onEmailChange = {},
      onSubmit = {},
      onRedirectNextPage = {},
      onEnabledChampaignMailChange = {}
    )
  }
}

/**
 * The name and birthday messages come from each error's resourceId; the email Empty error uses the
 * fixed string chosen in its mapping.
 */
@Preview(name = "ProfileInputContent 全項目エラー", locale = "ja")
@Composable
fun ProfileInputContentPreviewError() {
  LuupTheme {
    ProfileInputContent(
      uiState = ProfileInputPageUiState(
        nameError = ProfileNameError.Empty,
        birthdayError = ProfileBirthdayError.NotActual,
        emailError = ProfileEmailError.Empty,
      ),
      effect = null,
      onNameChange = {},
      onBirthdayChange = {},
      onEmailChange = {},
      onSubmit = {},
      onRedirectNextPage = {},
      onEnabledChampaignMailChange = {}
    )
  }
}

/**
 * inputText is a String, so the String overload is chosen. ImeAction.Send only sets the keyboard's
 * action key, because no matching keyboard action is supplied.
 */
@Preview(name = "ProfileTextFieldPreview", locale = "ja")
@Composable
private fun ProfileTextFieldPreview() {
  LuupTheme {
    ProfileTextField(
      labelText = "ラベルテキストラベルテキスト",
      inputText = "入力されたテキスト",
      keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Send
      ),
      onValueChange = {}
    )
  }
}

/**
 * The lambda parameter is typed as String because both overloads give inputText a default; an
 * untyped {} would match both and the call would be ambiguous.
 */
@Preview(name = "ProfileTextFieldPreview プレースホルダ表示", locale = "ja")
@Composable
private fun ProfileTextFieldPreviewPlaceHolder() {
  LuupTheme {
    ProfileTextField(
      labelText = "ラベルテキスト",
      placeholderText = "プレースホルダのテキスト",
      onValueChange = { _: String -> }
    )
  }
}

/**
 * A non-empty errorText turns on the field's error state, with the message shown through
 * errorString.
 */
@Preview(name = "ProfileTextFieldPreview エラー表示", locale = "ja")
@Composable
private fun ProfileTextFieldErrorPreview() {
  LuupTheme {
    ProfileTextField(
      labelText = "ラベルテキスト",
      placeholderText = "プレースホルダのテキスト",
      errorText = "エラーメッセージ",
      onValueChange = { _: String -> }
    )
  }
}
