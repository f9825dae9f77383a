/*
 * Reads identity data from an NFC card and signs data with it, working from one object that holds
 * the caller's activity, the card intent, the PINs and the timeouts. A caller stores the card
 * intent with setCardInfo and supplies PINs through setPin or the PIN dialogs, then calls a read
 * or sign method. auth, sign, getBasicPersonalInfo and signAndGetBasicPersonalInfo(String,
 * boolean) talk to the card themselves over IsoDep with APDU commands. The other read and sign
 * methods pass the stored card intent, timeouts and PINs to reader classes. Each of these returns
 * a result object with a numeric code (0 for success) and a message from ErrorMessages. On failure
 * they call fullClear, which drops the card intent and every PIN, except that a PIN failure
 * accepted by canRetryVerifyPin calls only clearPin, so the same card intent can be reused.
 */
package jp.co.briveto.itrust.identification;

import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import nfc.NfcReader;

import codec.HashCalculator;
import codec.TlvParser;

import reader.BasicPersonalInfoParser;
import reader.CardPrintInfoAndMyNumberReader;
import reader.CardPrintInfoReader;
import reader.CardTypeDetector;
import reader.DriverLicenseReader;
import reader.MyNumberReader;
import reader.PromptedPiiReader;
import reader.ResidenceCardReader;
import reader.SignAndBasicPersonalInfoAndMyNumberReader;
import reader.SignAndBasicPersonalInfoAndPromptedPiiReader;
import reader.SignAndMyNumberReader;

import launcher.SignActivityLauncher;

import dialog.PinInputDialog;

import support.CardPinReference;
import support.CardUtil;
import support.ErrorMessages;
import support.IntentParser;
import support.MyNumberChecker;

import util.ApduResponse;
import util.ApduSession;
import util.MapValues;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jp.co.briveto.itrust.identification.cardtype.CardType;
import jp.co.briveto.itrust.identification.cardtype.CardTypeInfo;
import jp.co.briveto.itrust.identification.common.NFCProcess;
import jp.co.briveto.itrust.identification.common.Pin;
import jp.co.briveto.itrust.identification.common.PinUtility;
import jp.co.briveto.itrust.identification.common.SetPinKey;
import jp.co.briveto.itrust.identification.dl.DriverLicense;
import jp.co.briveto.itrust.identification.rc.ResidenceCard;

/**
 * 身元確認ライブラリ
 */
public class Identify {

    /**
     * 呼び出し元アクティビティ
     */
    private AppCompatActivity activity;

    /**
     * NFCリーダーライタ
     */
    private NfcReader nfcReader;

    /**
     * カード情報
     */
    private Intent cardInfo;

    /**
     * PIN1
     */
    String pin1;

    /**
     * PIN2
     */
    String pin2;

    /**
     * PIN1入力ダイアログ
     */
    PinInputDialog inputPin1Dialog;

    /**
     * PIN2 入力ダイアログ
     */
    PinInputDialog inputPin2Dialog;

    /**
     * PIN1入力欄
     */
    EditText pin1EditText;

    /**
     * PIN2入力欄
     */
    EditText pin2EditText;

    /**
     * PIN1入力ダイアログのクリック処理
     */
    DialogInterface.OnClickListener pin1OnClickListener;

    /**
     * PIN2入力ダイアログのクリック処理
     */
    DialogInterface.OnClickListener pin2OnClickListener;

    /**
     * PIN格納用HashMap
     */
    private HashMap<SetPinKey, String> pinHashMap = new HashMap<SetPinKey, String>();

    /**
     * カード通信タイムアウト秒(ミリ秒)
     */
    private int cardConnectionTimeOut = 20000;

    /**
     * ハッシュアルゴリズム
     */
    private String hashAlgorithm = "SHA-256";

    /**
     * レスポンスタイムアウト秒
     */
    private int httpResponseTimeOut = 60000;

    /**
     * 接続タイムアウト秒
     */
    private int httpConnectionTimeOut = 60000;

    /**
     * 呼び出し元アクティビティ設定
     * @param activity 呼び出し元アクティビティ
     */
    public Identify(@NonNull AppCompatActivity activity) {
        // Only the activity is stored here. The NFC reader stays null until init creates it, and
        // no card intent is set, so the direct card methods return 12001 until setCardInfo is
        // called. The activity is also the context for the EditText fields that createDialog
        // builds and the source of the PackageManager in isMynaPortalAppInstalled.
        this.activity = activity;
    }

    /**
     * PINのリトライ残があるかチェックする
     * @param responseCode APIレスポンスコード
     * @return true：リトライ残あり false：リトライ残なし
     */
    private boolean canRetryVerifyPin(int responseCode) {
        // Integer division drops the last two digits, so every code from 13300 to 13399 counts as
        // retryable. For example 13342 / 100 is 133 and returns true, while 13299 / 100 is 132 and
        // 13400 / 100 is 134, and both fall through. Negative codes never match, since -13342 /
        // 100 is -133.
        if((responseCode / 100) == 133) {
            return true;
        }

        // Outside that range, exactly 13800 is also retryable. A neighbour such as 13801 is not,
        // because this test is an equality rather than a range.
        if(responseCode == 13800) {
            return true;
        }

        // Every other code, 0 included, returns false. Callers read false as wipe everything with
        // fullClear and true as drop only the PINs with clearPin, so adding a code here keeps the
        // card intent alive after that kind of failure.
        return false;
    }

    /**
     * PIN入力ダイアログ作成メソッド
     * @param pin ダイアログで作成するPINを指定します
     */
    private void createDialog(Pin pin) {
        // PIN1作成時
        if(Pin.PIN1 == pin) {
            // Each call builds a new PIN1 dialog, EditText and listener and overwrites the fields,
            // so the references always point at the most recently built set. clearPin later
            // dismisses only that one. The listener is given this Identify instance.
            inputPin1Dialog = new PinInputDialog();
            pin1EditText = new EditText(activity);
            // The password variation masks the typed characters while the text class still allows
            // letters. This matters because the PIN is upper-cased before it is sent to the card.
            pin1EditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pin1OnClickListener = new Pin1ClickListener(this);
        // PIN2作成時
        } else {
            // Any Pin value that is not PIN1 reaches this branch, so PIN2 and also a null argument
            // build the PIN2 dialog, field and listener.
            inputPin2Dialog = new PinInputDialog();
            pin2EditText = new EditText(activity);
            pin2EditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pin2OnClickListener = new Pin2ClickListener(this);
        }
    }

    /**
     * カード情報を含む全てのフィールド変数のクリアメソッド
     */
    private void fullClear() {
        // カード情報を含む全てのフィールド変数をクリア
        cardInfo = null;
        // cardInfo is dropped before the PINs, dialogs and map entries. After this call every
        // direct card method fails with 12001 until setCardInfo is called again. clearPin, by
        // contrast, leaves the card intent in place for a retry.
        this.clearPin();
    }

    /**
     * IsoDepを例外を無視してクローズする
     * @param isoDep クローズ対象
     */
    private void closeQuietly(IsoDep isoDep) {
        // Used in catch blocks that already hold an IOException. A second IOException thrown by
        // close is discarded, so the first error, not the close failure, becomes the reported
        // detail.
        try {
            isoDep.close();
        } catch(IOException ignored) {
        }
    }

    /**
     * 署名処理
     * @param data 署名対象データ
     * @return 署名結果
     */
    public SignatureData auth(@NonNull String data) {

        // Checks run in a fixed order before the card is touched: card intent (12001), PIN (12002,
        // 12007, 12008), target data (12003), card timeout (12004), hash algorithm (12005) and
        // Base64 format (12006). Each failure calls fullClear before returning, so the caller must
        // set the card intent and PIN again before the next attempt.
        try {
            // カード情報
            if(cardInfo == null) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12001).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12001, detail, null, null, null, null);                                                                                                         // 入力チェックエラーで終了
            }
            
            String pin = "";

            // A PIN stored under the user-certificate key of pinHashMap wins over pin1. pin1,
            // filled through the PIN dialog, is used only when that map entry is null. A stored
            // empty string is not null, so it is taken as is and left for checkPin to judge.
            if(this.pinHashMap.get(SetPinKey.MYNUMBERCARD_USERCERT_PIN) != null) {
                pin = this.pinHashMap.get(SetPinKey.MYNUMBERCARD_USERCERT_PIN);
            } else {
                pin = this.pin1;
            }

            // 入力チェック：PIN
            int checkResult = CardUtil.checkPin(NFCProcess.auth, PinUtility.showPinDialog, Pin.PIN1, pin, null, null);
            // Only these three codes from CardUtil.checkPin stop the call; any other value lets
            // execution go on to the data checks. Passing null for the last two arguments means
            // only the one resolved PIN is checked, not pin2 or the map.
            if(checkResult == 12002) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12002).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12002, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12007) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12007).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12007, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12008) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12008).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12008, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：署名対象データ
            if(data == null) {                                                                                                                                                        // 署名対象データがnullの場合、
                // @NonNull is not enforced at run time, so a null argument still reaches this
                // test. Null and empty input share code 12003, and both wipe all state before
                // returning.
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12003, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(data.isEmpty()) {                                                                                                                                               // 署名対象データが空の場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12003, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：タイムアウト時間
            if(this.cardConnectionTimeOut <= 0) {                                                                                                                                     // タイムアウト時間が0以下の場合は、
                // setCardConnectionTimeOut accepts any int. A value of 0 or below, for example -1,
                // is rejected here with 12004 instead of being passed on to IsoDep.setTimeout.
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12004).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12004, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：ハッシュアルゴリズム
            if(!CardUtil.isSupportedHash(this.hashAlgorithm)) {                                                                                                                       // ハッシュアルゴリズムが対応していない場合は、
                // The algorithm name comes from setHashAlgorithm, which stores it unchecked.
                // CardUtil.isSupportedHash decides here, before any card I/O, and a rejected name
                // ends the call with 12005.
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12005).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12005, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // すべての入力チェックをクリアした場合のみ処理を実行
            String pinStr = pin.toUpperCase();                                                                                                                                        // PINを大文字に変換
            // The tag is read from the intent stored by setCardInfo, under the standard NFC tag
            // extra, and IsoDep.get wraps it for ISO-DEP commands. The PIN was upper-cased just
            // above with the default locale, so for example abc1 is sent as ABC1.
            Tag tag = cardInfo.getParcelableExtra(NfcAdapter.EXTRA_TAG);                                                                                                             // Android.nfc.extra.TAGにtagをセット
            IsoDep isoDep = IsoDep.get(tag);                                                                                                                                          // isoDepにtagをセット

            // 署名対象データを取り出す
            byte [] dataBytes;
            try {
                // Decoding happens before the connection is opened. Malformed input therefore ends
                // with 12006 without any card traffic and without needing to close the IsoDep.
                dataBytes = Base64.decode(data, Base64.DEFAULT);                                                                                                                 // 例外であるIllegalArgumentExceptionをここで発生させる。これは、「フォーマット違いエラー」として扱わなければいけないので。
            } catch (IllegalArgumentException illegalArgumentException) {                                                                                                             // フォーマット違いエラーがスローされた場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12006).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12006, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // カードから受け取った署名対象データのハッシュ値計算準備
            String hashAlgorithm= this.hashAlgorithm;                                                                                                                                 // ハッシュアルゴリズムをセット
            // The hasher is built now but only run at the sign step. The hash is taken over the
            // decoded bytes, not over the Base64 text, and those same decoded bytes are returned
            // in the success result.
            HashCalculator hashCalculator = new HashCalculator(hashAlgorithm, dataBytes);                                                                                             // 受け取った署名対象データのハッシュ値計算準備
            try {
                isoDep.connect();                                                                                                                                                 // isoDepTech.connectする。isoDepTech.connectに失敗した場合、
            } catch(IOException ioExp) {                                                                                                                                              // IOExceptionがスローされ、
                try {
                    isoDep.close();                                                                                                                                               // 任意のタイミングでIsoDepなソケットをクローズしてから
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアする。
                    String detail = ErrorMessages.messages.get(13100).toString();                                                                                                // リターンコードに紐づいた詳細メッセージを取り出して
                    // A failed connect is reported as 13100 only if the follow-up close succeeds.
                    // If close also throws, that close error is reported as 99999, with
                    // CardUtil.describe appended after a separator.
                    return new SignatureData(13100, detail, null, null, null, null);                                                                                                // エラーで終了
                } catch(IOException io2) {                                                                                                                                        // closeで例外が発生した場合は、
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアし、
                    String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(io2);                                                                // システムエラーの内容をセットしてエラーで終了
                    return new SignatureData(99999, detail, null, null, null, null);
                }
            }
            try {
                // IsoDep.setTimeout takes milliseconds, so the default 20000 allows 20 seconds per
                // command. It is set after connect and before the first command, so every APDU in
                // this session uses it.
                isoDep.setTimeout(this.cardConnectionTimeOut);
                // One ApduSession wraps the connected IsoDep and carries every command below. The
                // application selection and the PIN verification therefore apply to the same
                // connection that later signs and reads.
                ApduSession apduSession = new ApduSession(isoDep);
                
                ApduResponse selectApplicationResponse = apduSession.selectApplication(CardPinReference.AP_SELECT);         // ICカードのAP選択

                // APの選択が正常に行えなかった場合は、
                if(selectApplicationResponse.getStatus() != 0){
                    // Every card step below follows the same rule. A non-zero status closes the
                    // IsoDep, wipes state with fullClear, and returns the card's status and
                    // message unchanged as the result code and detail.
                    isoDep.close();
                    this.fullClear();                                                                                                                                                    // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = selectApplicationResponse.getStatus();                                                                                                              // リターンコードをセットし、
                    String resultDetail = selectApplicationResponse.getMessage();                                                                                                        // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                            // エラーで終了
                }

                // This verification uses the user-certificate PIN reference, while sign and the
                // basic-information methods use the signer reference. The PIN resolved from the
                // user-certificate map key is the one checked here.
                ApduResponse verifyPinResponse = apduSession.verifyPin(pinStr, CardPinReference.PIN_USER_CERT);                                                        // 利用者証明用PINを検証する

                // PIN検証が正常に行えなかった場合は、
                if(verifyPinResponse.getStatus() != 0) {
                    isoDep.close();
                    // A retryable status, for example 13305 or 13800, drops only the PINs and
                    // dialogs and keeps cardInfo. The caller can then ask for the PIN again and
                    // repeat the call on the same card. Any other status, such as 13400, also
                    // drops the card intent.
                    if(this.canRetryVerifyPin(verifyPinResponse.getStatus())) {
                        this.clearPin();
                    } else {
                        this.fullClear();                                                                                                                                                // カード情報を含む全てのフィールド変数をクリアし、
                    }
                    int resultCode = verifyPinResponse.getStatus();                                                                                                                  // リターンコードをセットし、
                    String resultDetail = verifyPinResponse.getMessage();                                                                                                            // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }

                // calculate hashes the decoded data at this point, and the digest is signed with
                // the key that CardPinReference.SIGN_KEY selects. The sign command is only reached
                // after a successful verification, because a failed verify returns above.
                ApduResponse signResponse = apduSession.sign(hashCalculator.calculate(), CardPinReference.SIGN_KEY);                                                  // 署名を実施

                // 署名が正常に行えなかった場合は、
                if(signResponse.getStatus() != 0) {
                    isoDep.close();
                    this.fullClear();                                                                                                                                                    // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = signResponse.getStatus();                                                                                                                           // リターンコードをセットし、
                    String resultDetail = signResponse.getMessage();                                                                                                                     // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }
                // The signature bytes are held while the certificate is read on the same
                // connection. If that read fails, they are discarded and only the read status is
                // returned.
                byte[] signed = signResponse.getData();                                                                                                                           // 署名に成功した場合は、署名付きデータ

                ApduResponse readFileResponse = apduSession.readFile(CardPinReference.CERT_FILE);                                                                      // 証明書を取得

                // 証明書の取得がうまくいかなかった場合
                if(readFileResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                    // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = readFileResponse.getStatus();                                                                                                                       // リターンコードをセットし、
                    String resultDetail = readFileResponse.getMessage();                                                                                                                 // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }
                byte[] cert = readFileResponse.getData();                                                                                                                         // 証明書の取得に成功した場合は、証明書のデータ
                // The IsoDep is closed on every exit from this block: in each failure branch, here
                // on success, and through closeQuietly in the IOException handler.
                isoDep.close();
                
                // すべての処理が成功した場合
                this.fullClear();                                                                                                                                                        // カード情報を含む全てのフィールド変数をクリアし、
                // The success result holds the signature, the certificate, the decoded input data
                // rather than its hash, and the algorithm name from CardUtil.hashName. fullClear
                // has already run, so the next call needs a new card intent and PIN.
                return new SignatureData(0, ErrorMessages.messages.get(0).toString(), signed, cert, dataBytes, CardUtil.hashName(this.hashAlgorithm));                                  // リターンコードがセットされた署名結果クラスを返す
            } catch(IOException ioExp){                                                                                                                                               // IOExceptionが発生した場合は、
                this.closeQuietly(isoDep);
                this.fullClear();                                                                                                                                                        // カード情報を含む全てのフィールド変数をクリアし、
                // Any IOException from setTimeout or a card command lands here. The detail is the
                // 99999 message, a separator, and CardUtil.describe of the exception.
                String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(ioExp);                                                                            // システムエラーの内容をセットしてエラーで終了
                return new SignatureData(99999, detail, null, null, null, null);
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            // Any other Exception from the steps above becomes code 99999 after fullClear, so no
            // Exception escapes this method to the caller.
            this.fullClear();                                                                                                                                                         // カード情報を含む全てのフィールド変数をクリアし、
            StringBuilder sb = new StringBuilder();
            // ErrorMessageFormatter builds the 99999 text with the given StringBuilder and
            // separator. ExceptionFormatter then combines that text with the caught exception to
            // form the returned detail.
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");                                                                                    // システムエラーの内容をセットしてエラーで終了
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureData(99999, exceptionMsg, null, null, null, null);
        }
    }

    /**
     * PINクリアメソッド
     */
    public void clearPin() {
        // ClearAll関連フィールドをクリア
        this.pin1 = null;                                                                                                                                                        // PIN1をクリアし、
        // Dismissing before dropping the reference closes any PIN1 dialog still on screen. Nulling
        // the field alone would leave that dialog visible with no reference left to close it.
        if(this.inputPin1Dialog != null) {                                                                                                                                        // PIN1入力ダイアログが存在する場合、
            this.inputPin1Dialog.dismiss();                                                                                                                                       // PIN1入力ダイアログを閉じる
        }
        this.inputPin1Dialog = null;                                                                                                                                              // PIN1入力ダイアログをクリアし、
        this.pin1EditText = null;                                                                                                                                                // PIN1エディットテキストをクリアし、
        this.pin2 = null;                                                                                                                                                        // PIN2をクリアし、
        if(this.inputPin2Dialog != null) {                                                                                                                                        // PIN2入力ダイアログが存在する場合、
            this.inputPin2Dialog.dismiss();                                                                                                                                       // PIN2入力ダイアログを閉じる
        }
        this.inputPin2Dialog = null;                                                                                                                                              // PIN2入力ダイアログをクリアし、
        this.pin2EditText = null;                                                                                                                                                // PIN2エディットテキストをクリアする

        // Clear関連フィールドをクリア
        this.pinHashMap.put(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN,  null);                                                                                                     // ネットワーク券面事項PINをクリアし、
        // Keys are set to null rather than removed. Every lookup in this class uses get and
        // compares with null, so a null entry and an absent key behave the same. cardInfo is not
        // touched here, which is what lets a retryable PIN failure reuse the card.
        this.pinHashMap.put(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN,  null);                                                                                                          // 個人番号PINをクリアし、
        this.pinHashMap.put(SetPinKey.MYNUMBERCARD_SIGNER_PIN,  null);                                                                                                            // 署名用PINをクリアし、
        this.pinHashMap.put(SetPinKey.MYNUMBERCARD_USERCERT_PIN,  null);                                                                                                          // 利用者証明用PINをクリアし、
        this.pinHashMap.put(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN,  null);                                                                                                      // 照会したい事項PINをクリアし、
        this.pinHashMap.put(SetPinKey.DRIVERLICENSE_PIN1,  null);                                                                                                                 // PIN1をクリアし、
        this.pinHashMap.put(SetPinKey.DRIVERLICENSE_PIN2,  null);                                                                                                                 // PIN2をクリアし、
        this.pinHashMap.put(SetPinKey.RESIDENCECARD_PIN,  null);                                                                                                                  // PINをクリア

    }

    /**
     * NFCリーダーライター開放メソッド
     * @return 開放処理結果
     */
    public int close() {
        // Returns 11004 without an activity and 11005 when init has never created the reader. The
        // reader reference is kept after close, so a later init reuses the same NfcReader object.
        try {
            if(this.activity == null) {
                return 11004;
            } else if(this.nfcReader == null) {
                return 11005;
            }
            this.nfcReader.close(this.activity);
            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * PIN削除メソッド
     * @param setPinKey PIN種別指定がセットされるenum
     * @return 削除処理結果
     */
    public int deletePin(SetPinKey setPinKey) {
        try {
            // The entry is overwritten with null instead of removed, matching clearPin, and
            // methods that check the key then fall back to pin1 or pin2. HashMap also accepts a
            // null key, so a null setPinKey is stored under that key rather than failing.
            this.pinHashMap.put(setPinKey, null);
            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * 基本4情報取得メソッド
     * @return 基本4情報
     */
    public BasicPersonalInfo getBasicPersonalInfo() {
        // Collects one message for each basic-information field that cannot be found, in lookup
        // order: name, sex, birth date, address, alternative name, extra information. The list is
        // joined into the error detail only when at least one field is missing.
        ArrayList<String> addInfoStrList = new ArrayList<String>();      // TLVデータ解析後の情報保持用

        try {
            // カード情報
            if(this.cardInfo == null) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12001).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new BasicPersonalInfo(12001, detail,  null, null, null, null, null, null, null, null, null, null, false);// 入力チェックエラーで終了
            }

            String pin = "";

            // This method resolves its PIN from the signer key of pinHashMap, not the
            // user-certificate key that auth uses. It falls back to pin1 when that entry is null.
            if(this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) != null) {
                pin = this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN);
            } else {
                pin = this.pin1;
            }

            // 入力チェック：PIN
            int checkResult = CardUtil.checkPin(NFCProcess.getBasicPersonalInfo, PinUtility.showPinDialog, Pin.PIN1, pin, null, null);
            // As in auth, only codes 12002, 12007 and 12008 end the call here. Nothing is signed
            // in this method, so there is no target-data or hash-algorithm check, and only the
            // card timeout is validated next.
            if(checkResult == 12002) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12002).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new BasicPersonalInfo(12002, detail,  null, null, null, null, null, null, null, null, null, null, false);// 入力チェックエラーで終了
            } else if(checkResult == 12007) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12007).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new BasicPersonalInfo(12007, detail,  null, null, null, null, null, null, null, null, null, null, false);// 入力チェックエラーで終了
            } else if(checkResult == 12008) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12008).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new BasicPersonalInfo(12008, detail,  null, null, null, null, null, null, null, null, null, null, false);// 入力チェックエラーで終了
            }

            // 入力チェック：タイムアウト時間
            if(this.cardConnectionTimeOut <= 0) {                                                                                                                                     // タイムアウト時間が0以下の場合は、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12004).toString();                                                                                                        // 詳細メッセージをセットして、
                return new BasicPersonalInfo(12004, detail,  null, null, null, null, null, null, null, null, null, null, false);// 入力チェックエラーで終了
            }

            // すべての入力チェックをクリアした場合のみ処理を実行
            String pinStr = pin.toUpperCase();                                                                                                                                        // PINを大文字に変換
            Tag tag = this.cardInfo.getParcelableExtra(NfcAdapter.EXTRA_TAG);                                                                                                // Android.nfc.extra.TAGにtagをセット
            IsoDep isoDep = IsoDep.get(tag);                                                                                                                                          // isoDepにtagをセット

            try {
                isoDep.connect();                                                                                                                                                 // isoDepTech.connectする。isoDepTech.connectに失敗した場合、
            } catch(IOException ioExp) {                                                                                                                                              // IOExceptionがスローされ、
                try {
                    isoDep.close();                                                                                                                                               // 任意のタイミングでIsoDepなソケットをクローズしてから
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアする。
                    String detail = ErrorMessages.messages.get(13100).toString();                                                                                                // リターンコードに紐づいた詳細メッセージを取り出して
                    return new BasicPersonalInfo(13100, detail,  null, null, null, null, null, null, null, null, null, null, false);// エラーで終了
                } catch(IOException io2) {                                                                                                                                        // closeで例外が発生した場合は、
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアし、
                    String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(io2);                                                                // システムエラーの内容をセットしてエラーで終了
                    return new BasicPersonalInfo(99999, detail,  null, null, null, null, null, null, null, null, null, null, false);
                }
            }

            try {
                isoDep.setTimeout(this.cardConnectionTimeOut);
                ApduSession apduSession = new ApduSession(isoDep);

                ApduResponse selectApplicationResponse = apduSession.selectApplication(CardPinReference.AP_SELECT);         // ICカードのAP選択

                // APの選択が正常に行えなかった場合は、
                if(selectApplicationResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = selectApplicationResponse.getStatus();                                                                                                               // リターンコードをセットし、
                    String resultDetail = selectApplicationResponse.getMessage();                                                                                                         // 詳細メッセージをセットして、
                    return new BasicPersonalInfo(resultCode, resultDetail,  null, null, null, null, null, null, null, null, null, null, false);// エラーで終了
                }
                
                // The PIN is verified against the signer reference before the basic-information
                // file is read. A retryable failure keeps cardInfo, as in auth.
                ApduResponse verifyPinResponse = apduSession.verifyPin(pinStr, CardPinReference.PIN_SIGNER);                                                        // PINを検証する

                // PIN検証が正常に行えなかった場合は
                if(verifyPinResponse.getStatus() != 0){
                    isoDep.close();
                    if(this.canRetryVerifyPin(verifyPinResponse.getStatus())) {
                        this.clearPin();
                    } else {
                        this.fullClear();                                                                                                                                        // カード情報を含む全てのフィールド変数をクリア
                    }
                    int resultCode = verifyPinResponse.getStatus();                                                                                                           // リターンコードをセットし、
                    String resultDetail = verifyPinResponse.getMessage();                                                                                                     // 詳細メッセージをセットして、
                    return new BasicPersonalInfo(resultCode, resultDetail,  null, null, null, null, null, null, null, null, null, null, false);// エラーで終了
                }

                // The file read here is the basic-information file. Its raw bytes are searched
                // field by field below, after the connection has been closed.
                ApduResponse readFileResponse = apduSession.readFile(CardPinReference.BASIC_INFO_FILE);                                                        // 証明書を取得

                // 証明書の取得がうまくいかなかった場合
                if(readFileResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = readFileResponse.getStatus();                                                                                                                        // リターンコードをセットし、
                    String resultDetail = readFileResponse.getMessage();                                                                                                                  // 詳細メッセージをセットして、
                    return new BasicPersonalInfo(resultCode, resultDetail,  null, null, null, null, null, null, null, null, null, null, false);// エラーで終了
                }
                
                byte[] basicPersonalInfoBytes = readFileResponse.getData();                                                                                             // 証明書の取得に成功した場合、証明書のデータ
                // The card is closed before parsing because everything after this point works on
                // bytes already read. A missing field then needs no card cleanup, and an
                // unexpected runtime error reaches the outer handler with the card already closed.
                isoDep.close();

                // 基本4情報処理開始
                // 証明書のデータから各項目をOIDで検索し、取得できなかった項目はフラグとメッセージを記録する
                int missingFlags = 0;

                // 氏名
                byte [] nameBytes = TlvParser.find("2A83088C9B5508050501", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (nameBytes.length == 0) {
                    // Each missing field adds its own power of two, so the total records every gap
                    // at once: name 1, sex 2, birth date 4, address 8, alternative name 16, extra
                    // information 32. The name is checked first, so assigning 1 here is the same
                    // as adding 1 to 0.
                    addInfoStrList.add(ErrorMessages.messages.get(17001).toString());
                    missingFlags = 1;
                }

                // 性別
                byte [] sexBytes = TlvParser.find("2A83088C9B5508050503", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (sexBytes.length == 0) {
                    missingFlags += 2;
                    addInfoStrList.add(ErrorMessages.messages.get(17002).toString());
                }

                // 生年月日
                byte [] birthDateBytes = TlvParser.find("2A83088C9B5508050504", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (birthDateBytes.length == 0) {
                    // A missing birth date adds 4. When the value is present, the else branch
                    // keeps only its last 8 bytes, so a 10-byte value keeps bytes 2 to 9. A value
                    // shorter than 8 bytes makes the start index negative, copyOfRange throws, and
                    // the outer handler reports 99999.
                    missingFlags += 4;
                    addInfoStrList.add(ErrorMessages.messages.get(17004).toString());
                } else {
                    // 末尾8文字以外を切り捨てる
                    birthDateBytes = Arrays.copyOfRange(birthDateBytes, birthDateBytes.length - 8, birthDateBytes.length);
                }

                // 住所
                byte [] addressBytes = TlvParser.find("2A83088C9B5508050505", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (addressBytes.length == 0) {
                    // A missing address adds 8. With the name also missing, the running total
                    // would be 1 + 8 = 9 at this point.
                    missingFlags += 8;
                    addInfoStrList.add(ErrorMessages.messages.get(17008).toString());
                }

                // 代替氏名
                byte [] alternativeNameBytes = TlvParser.find("2A83088C9B5508050502", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (alternativeNameBytes.length == 0) {
                    // A missing alternative name adds 16. These bytes are also what the marker
                    // handling below cuts apart, using positions taken from the name.
                    missingFlags += 16;
                    addInfoStrList.add(ErrorMessages.messages.get(17016).toString());
                }

                // 外字の場合
                boolean gaijiFlg;
                // These four arrays are assigned on both branches below, so they are definitely
                // assigned before the success constructor uses them.
                byte [] nameWithoutMarkedBytes;
                byte [] nameMarkedBytes;
                byte [] alternativeNameWithoutMarkedBytes;
                byte [] alternativeNameMarkedBytes;

                // The full-width opening bracket in the name selects the split path. The length
                // test keeps an empty name, already flagged as missing, out of that path. Without
                // the marker, the arrays pass through unchanged.
                if ((nameBytes.length > 0) && CardUtil.containsMarker("［", nameBytes)){
                    if (! CardUtil.containsMarker("［", nameBytes)) {
                        // TLVをそのままセット
                        alternativeNameWithoutMarkedBytes = alternativeNameBytes;
                    } else {
                        // 氏名の［］の位置で、代替氏名から［］で囲われた部分を除去
                        String nameStr = new String(nameBytes);
                        // Both byte arrays are decoded with the platform default charset. The
                        // character positions of the brackets found in the name are then applied
                        // to the alternative name, so the split relies on both strings placing the
                        // marked part at the same positions.
                        String alternativeNameStr = new String(alternativeNameBytes);
                        int nameStartIdx = nameStr.indexOf("［");
                        int nameEndIdx = nameStr.indexOf("］");
                        // Worked example: the name AB［C］D gives start 2 and end 4. The alternative
                        // AB［x］D becomes substring(0, 2) plus substring(5), that is ABD, which is
                        // then encoded back to bytes with the default charset.
                        alternativeNameWithoutMarkedBytes = (alternativeNameStr.substring(0, nameStartIdx) + alternativeNameStr.substring(nameEndIdx + 1)).getBytes();
                    }

                    if (! CardUtil.containsMarker("［", nameBytes)){
                        alternativeNameMarkedBytes = null;
                    } else {
                        // 氏名の［］の位置で、代替氏名から［］で囲われた部分を取り出す
                        String nameStr = new String(nameBytes);
                        // The same positions are used here, without the brackets. For the example
                        // above, substring(3, 4) of AB［x］D yields x.
                        alternativeNameMarkedBytes = new String(alternativeNameBytes).substring(nameStr.indexOf("［") + 1, nameStr.indexOf("］")).getBytes();
                    }

                    // The name's own marked part and unmarked remainder come from CardUtil,
                    // working on the original bytes rather than on the String positions used for
                    // the alternative name. gaijiFlg records that the split happened.
                    nameMarkedBytes = CardUtil.extractMarked(nameBytes);
                    nameWithoutMarkedBytes = CardUtil.removeMarked(nameBytes);
                    gaijiFlg = true;
                } else {
                    // Without a marker, the whole name and alternative name are returned as their
                    // unmarked parts, the marked parts are null and gaijiFlg is false.
                    gaijiFlg = false;
                    nameWithoutMarkedBytes = nameBytes;
                    alternativeNameWithoutMarkedBytes = alternativeNameBytes;
                    nameMarkedBytes = null;
                    alternativeNameMarkedBytes = null;
                }

                // 追加情報
                byte [] extraInfoBytes = TlvParser.find("2A83088C9B5508050506", basicPersonalInfoBytes);
                // 検索結果を取得失敗
                if (extraInfoBytes.length == 0) {
                    // A missing extra-information field adds 32. It is looked up after the marker
                    // handling, so its message comes last in the list. For example, a card lacking
                    // sex and address ends with missingFlags equal to 2 + 8 = 10.
                    missingFlags += 32;
                    addInfoStrList.add(ErrorMessages.messages.get(17032).toString());
                }
                
                // 基本4情報の取得結果チェック
                if(missingFlags != 0) {
                    // 基本4情報の取得に失敗した場合は、基本4情報取得エラーとして
                    int resultCode = missingFlags + 17000;                                                                                                 // リターンコードに17000+エラー内容数字を設定し、
                    // 先に取得した詳細メッセージが入ったリストを順番に連結する
                    StringBuilder sb = new StringBuilder();
                    // Messages are joined with the Japanese comma and no leading separator: two
                    // entries A and B give A、B, and a single entry gives just A.
                    for (int i=0; i < addInfoStrList.size(); i++){
                        if (i != 0){
                            sb.append("、");
                        }
                        String strTmp = addInfoStrList.get(i).toString();
                        sb.append(strTmp);
                    }

                    // A missing field is handled like a non-retryable failure: fullClear drops the
                    // card intent as well as the PINs.
                    this.fullClear();                                                                                                                                                               // カード情報を含む全てのフィールド変数をクリアし、
                    // The result code adds the flag total to 17000, so missing sex and address
                    // gives 17010 and a missing name alone gives 17001. The detail is the 17000
                    // message followed by the joined field messages.
                    String resultDetail = ErrorMessages.messages.get(17000).toString() + sb.toString();                                                                                             // 詳細メッセージをセットして、
                    return new BasicPersonalInfo(resultCode, resultDetail,  null, null, null, null, null, null, null, null, null, null, false);// エラーで終了
                }

                // すべての処理が成功した場合
                return new BasicPersonalInfo(0,
                        ErrorMessages.messages.get(0).toString(),
                        nameBytes,
                        nameWithoutMarkedBytes,
                        nameMarkedBytes,
                        sexBytes,
                        birthDateBytes,
                        addressBytes,
                        alternativeNameBytes,
                        alternativeNameWithoutMarkedBytes,
                        alternativeNameMarkedBytes,
                        extraInfoBytes,
                        gaijiFlg);                                                                                                                                                       // 基本4情報を含めて返す
            } catch(IOException ioExp) {                                                                                                                                              // IOExceptionが発生した場合は、
                this.closeQuietly(isoDep);
                this.fullClear();                                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(ioExp);                                                                                            // システムエラーの内容をセットしてエラーで終了
                return new BasicPersonalInfo(99999, detail,  null, null, null, null, null, null, null, null, null, null, false);
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            // This outer handler covers anything not caught above. It cannot close the IsoDep,
            // which is declared inside the try, so card-side IOExceptions are handled by the inner
            // catch.
            this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new BasicPersonalInfo(99999, exceptionMsg,  null, null, null, null, null, null, null, null, null, null, false);
        }
    }

    /**
     * ネットワーク券面事項取得メソッド
     * @return ネットワーク券面事項取得結果
     */
    public CardPrintInfo getCardPrintInfo() {

        // The branch depends only on the network card-print key. When that key is unset, pin1 from
        // the PIN dialog is passed; otherwise the stored map value is. The card intent and
        // timeouts are handed to CardPrintInfoReader without checks here.
        try {
            // ネットワーク券面事項用のPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN) == null) {

                // 券面事項取得処理の実行
                CardPrintInfoReader cardPrintInfoReader = new CardPrintInfoReader();
                CardPrintInfo cardPrintInfo = cardPrintInfoReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1);

                // Success (0) or a non-retryable code wipes everything. A retryable code such as
                // 13310 only clears the PINs, keeping cardInfo so the same card can be read again
                // after a new PIN.
                if ((cardPrintInfo.getResultCode() == 0) || (!this.canRetryVerifyPin(cardPrintInfo.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfo;
            } else {
                CardPrintInfoReader cardPrintInfoReader = new CardPrintInfoReader();
                // Same read using the stored map PIN; the cleanup rule after it is identical to
                // the other branch.
                CardPrintInfo cardPrintInfo = cardPrintInfoReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN));

                if ((cardPrintInfo.getResultCode() == 0) || (!this.canRetryVerifyPin(cardPrintInfo.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfo;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            // The error object carries only the code and detail. Every data field is null and its
            // one boolean is false.
            return new CardPrintInfo(99999, exceptionMsg, null, null, null,  null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null );
        }
    }

    /**
     * ネットワーク券面事項ＮＦＣ情報取得＋個人番号取得メソッド
     * @param myNumberPin 個人番号PIN
     * @return ネットワーク券面事項取得結果
     */
    public CardPrintInfoAndMyNumber getCardPrintInfoAndGetMyNumber(@NonNull String myNumberPin) {
        // The given PIN is checked with MyNumberChecker.isValid before any reader runs. Failure
        // returns 12501 and wipes all state without touching the card.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new CardPrintInfoAndMyNumber(12501, detail, null, null);
            }

            // ネットワーク券面事項用のPINが設定されているか
            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                // pin1 and pin2 are used only when both map keys are unset. If either key has a
                // value, the map branch runs and passes both entries, so an unset one reaches the
                // reader as null instead of falling back to the dialog PINs.
                CardPrintInfoAndMyNumberReader cardPrintInfoAndMyNumberReader = new CardPrintInfoAndMyNumberReader();
                CardPrintInfoAndMyNumber cardPrintInfoAndMyNumber = cardPrintInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2);

                if ((cardPrintInfoAndMyNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(cardPrintInfoAndMyNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfoAndMyNumber;
            } else {
                CardPrintInfoAndMyNumberReader cardPrintInfoAndMyNumberReader = new CardPrintInfoAndMyNumberReader();
                CardPrintInfoAndMyNumber cardPrintInfoAndMyNumber = cardPrintInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN));

                if ((cardPrintInfoAndMyNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(cardPrintInfoAndMyNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfoAndMyNumber;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            // リターンコードがセットされた券面事項クラスを返す
            return new CardPrintInfoAndMyNumber(99999, exceptionMsg, null, null);
        }
    }

    /**
     * カード種別判定取得メソッド
     * @return カード種別判定結果
     */
    public CardTypeInfo getCardTypeInfo() {

        // No PIN is resolved and no input is checked here, and nothing is cleared after a normal
        // return, so the card intent stays set for a following read. The detector receives the
        // stored card intent and card timeout.
        try {
            // カード種別判定処理の実行
            CardTypeInfo cardTypeInfo = CardTypeDetector.detect(this.cardInfo, this.cardConnectionTimeOut);

            return cardTypeInfo;

        } catch(Exception exp) {

            exp.toString();
            // Only an exception clears state in this method; the result then reports
            // CardType.FAILED with code 99999.
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new CardTypeInfo(99999, exceptionMsg, CardType.FAILED, null, null);
        }
    }

    /**
     * 運転免許証情報取得メソッド
     * @return 運転免許証情報取得結果
     */
    public DriverLicense getDriverLicense() {

        // The dialog PINs are used only when both driver-licence keys are unset. Setting either
        // key switches to the map branch, which passes both stored entries.
        try {
            // 運転免許証のPINが設定されているか
            if ((this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN1) == null) && (this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN2) == null)) {

                // 運転免許証取得処理の実行
                DriverLicenseReader driverLicenseReader = new DriverLicenseReader();
                // The reader takes two PINs. A PIN2 dialog can only be shown through the
                // showPinDialog overloads that take a Pin argument, because the others build only
                // the PIN1 dialog.
                DriverLicense driverLicense = driverLicenseReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2);

                // Same cleanup rule as the other readers: cardInfo is kept only for a code that
                // canRetryVerifyPin accepts.
                if ((driverLicense.getResultCode() == 0) || (! this.canRetryVerifyPin(driverLicense.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return driverLicense;
            } else {
                DriverLicenseReader driverLicenseReader = new DriverLicenseReader();
                DriverLicense driverLicense = driverLicenseReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this. pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN1), this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN2));

                if ((driverLicense.getResultCode() == 0) || (!this.canRetryVerifyPin(driverLicense.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return driverLicense;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new DriverLicense(99999, exceptionMsg, null, null, null, null, null, null, null, null, null, null, null );
        }
    }

    /**
     * 個人番号情報取得メソッド
     * @return 個人番号情報取得結果
     */
    public MyNumber getMyNumber(@NonNull String myNumberPin) {

        // The PIN argument is validated first. The reader then receives either pin1 or the value
        // stored under MYNUMBERCARD_MYNUMBER_PIN, depending on whether that key is set.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new MyNumber(12501, detail, null, null, null, null, null, null, null, null, null);
            }

            // 個人番号のPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null) {

                // 個人番号取得処理の実行
                MyNumberReader myNumberReader = new MyNumberReader();
                MyNumber myNumber = myNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1);

                if ((myNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(myNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return myNumber;
            } else {
                MyNumberReader myNumberReader = new MyNumberReader();
                MyNumber myNumber = myNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN));

                if ((myNumber.getResultCode() == 0) || (!this.canRetryVerifyPin(myNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return myNumber;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new MyNumber(99999, exceptionMsg, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * 照会したい情報取得メソッド
     * @return 照会したい情報取得結果
     */
    public PromptedPii getPromptedPii(@NonNull String myNumberPin) {

        // Same structure as getMyNumber, keyed on the MYNUMBERCARD_PROMPTED_PII_PIN entry, with
        // the argument checked by the same MyNumberChecker.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new PromptedPii(12501, detail, null, null, null, null);
            }

            // プロンプトPIIのPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN) == null) {

                // 照会したい情報取得処理の実行
                PromptedPiiReader promptedPiiReader = new PromptedPiiReader();
                PromptedPii promptedPii = promptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1);

                // The test runs the other way round from most readers, but the outcome is the
                // same. Success (0) is not retryable, so it falls to fullClear, and only a
                // retryable code keeps cardInfo.
                if (this.canRetryVerifyPin(promptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return promptedPii;
            } else {
                PromptedPiiReader promptedPiiReader = new PromptedPiiReader();
                PromptedPii promptedPii = promptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN));

                if (this.canRetryVerifyPin(promptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return promptedPii;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new PromptedPii(99999, exceptionMsg, null, null, null, null);
        }
    }

    /**
     * 在留カード情報取得メソッド
     * @return 在留カード情報取得結果
     */
    public ResidenceCard getResidenceCard() {

        // The residence card reader receives a single PIN: pin1, or the RESIDENCECARD_PIN entry
        // when that key is set.
        try {
            // 在留カードのPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.RESIDENCECARD_PIN) == null) {

                // 在留カード取得処理の実行
                ResidenceCardReader residenceCardReader = new ResidenceCardReader();
                // Besides the PIN, the reader receives the stored card intent and all three
                // timeouts unchanged.
                ResidenceCard residenceCard = residenceCardReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1);

                if ((residenceCard.getResultCode() == 0) || (! this.canRetryVerifyPin(residenceCard.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return residenceCard;
            } else {
                ResidenceCardReader residenceCardReader = new ResidenceCardReader();
                ResidenceCard residenceCard = residenceCardReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.RESIDENCECARD_PIN));

                if ((residenceCard.getResultCode() == 0) || (!this.canRetryVerifyPin(residenceCard.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return residenceCard;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            // The error object's numeric fields are 0 and its boolean is false, since primitives
            // cannot be null.
            return new ResidenceCard(99999, exceptionMsg, null, 0, null, null, null, null, null, false, null, 0);
        }
    }

    /**
     * NFCリーダーライター初期化メソッド
     * @return 初期化処理結果
     */
    public int init() {
        // Without an activity there is nothing to bind the reader to, so 11004 is returned before
        // any reader is created.
        try {
            if(this.activity == null) {
                return 11004;
            }
            // The reader is created on the first call only and kept afterwards, so repeated init
            // calls reuse the same NfcReader.
            if(this.nfcReader == null) {
                this.nfcReader = new NfcReader();
            }
            // The code from NfcReader.init is returned as is, and any exception becomes 99999.
            return this.nfcReader.init(this.activity);
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * マイナポータルが端末にインストールされているか
     * @return true：インストール済み false：未インストール
     */
    public boolean isMynaPortalAppInstalled() {
        // Delegates to IntentParser.isInstalled with the PackageManager of the activity given to
        // the constructor.
        return IntentParser.isInstalled(this.activity.getPackageManager());
    }

    /**
     * カード通信タイムアウト設定メソッド
     * @param cardConnectionTimeOut タイムアウト秒(ミリ秒)
     */
    public void setCardConnectionTimeOut(int cardConnectionTimeOut) {
        // Stored without checks. The direct card methods reject 0 or below with 12004, while the
        // reader-based methods receive the value as is.
        this.cardConnectionTimeOut = cardConnectionTimeOut;
    }

    /**
     * カード情報設定メソッド
     * @param cardInfo カード情報
     * @return カード情報セットの処理結果
     */
    public int setCardInfo(@NonNull Intent cardInfo) {
        // @NonNull does not stop a null at run time, so it is checked here and reported as 11003.
        if(cardInfo == null) {
            return 11003;
        }
        try {
            // The intent is kept by reference and read later by every card method until fullClear
            // drops it.
            this.cardInfo = cardInfo;
            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * ハッシュアルゴリズム設定メソッド
     * @param hashAlgorithm ハッシュアルゴリズム
     */
    public void setHashAlgorithm(@NonNull String hashAlgorithm) {
        // Not validated here. auth, sign and signAndGetBasicPersonalInfo check it with
        // CardUtil.isSupportedHash, while the reader methods and SignActivityLauncher receive it
        // unchecked.
        this.hashAlgorithm = hashAlgorithm;
    }

    /**
     * HTTP リクエスト時の接続タイムアウト設定メソッド
     * @param httpConnectionTimeOut 接続タイムアウト秒
     */
    public void setHttpConnectionTimeOut(int httpConnectionTimeOut) {
        // Kept only to be passed to the reader classes. Nothing in this class opens its own HTTP
        // connection, and there is no range check.
        this.httpConnectionTimeOut = httpConnectionTimeOut;
    }

    /**
     * HTTP リクエスト時のレスポンスタイムアウト設定メソッド
     * @param httpResponseTimeOut レスポンスタイムアウト秒
     */
    public void setHttpResponseTimeOut(int httpResponseTimeOut) {
        // Like the connection timeout, it defaults to 60000 and is only passed to the reader
        // classes.
        this.httpResponseTimeOut = httpResponseTimeOut;
    }

    /**
     * PIN設定メソッド
     * @param setPinKey PIN種別指定がセットされるenum
     * @param pin PINの値
     * @return PINセットの結果
     */
    public int setPin(SetPinKey setPinKey, String pin) {
        try {
            // Overwrites any earlier value for the key. A non-null value, even an empty string,
            // counts as set and makes the methods that check this key prefer the map over pin1 and
            // pin2.
            this.pinHashMap.put(setPinKey, pin);
            return 0;
        } catch(Exception exp){
            exp.toString();
            return 99999;
        }
    }

    /**
     * PIN1入力ダイアログ表示メソッド
     * @param title タイトル
     * @param message 入力指示
     * @return ダイアログ形式入力ダイアログの表示処理結果
     */
    public int showPinDialog(String title, String message) {
        // The two-argument form always builds and shows the PIN1 dialog. createDialog replaces the
        // earlier PIN1 references before it is shown.
        try {
            if(this.activity == null) {
                return 11004;
            }
            this.createDialog(Pin.PIN1);
            // null fills the dismiss-listener slot of PinInputDialog.show.
            this.inputPin1Dialog.show(this.activity,  this.pin1OnClickListener, null, this.pin1EditText, title, message);
            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * 署名処理開始呼び出しメソッド
     * @param activity 呼び出し元（クライアントApp）
     * @param activityResultLauncher Intentで返却される署名結果を処理するメソッド
     * @param data 署名対象データ
     */
    public void sign(AppCompatActivity activity, ActivityResultLauncher<Intent> activityResultLauncher, String [] data) {

        // Uses the activity and launcher passed in, not the constructor's activity. The current
        // hashAlgorithm is handed over unchecked, and the result comes back through the launcher
        // rather than as a return value.
        SignActivityLauncher signActivityLauncher = new SignActivityLauncher(activity, activityResultLauncher, data, this.hashAlgorithm);
        signActivityLauncher.launch();
    }

    /**
     * 署名＋基本4情報参照メソッド
     * @param data 署名対象データ
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndBasicPersonalInfo signAndGetBasicPersonalInfo(@NonNull String data, boolean placeSignAfter){

        // Combines direct signing with a basic-information read on one connection. Inputs are
        // checked in the same order and with the same codes as sign, the signer PIN is verified,
        // and the basic-information file is read and parsed. When placeSignAfter is true, the
        // file's hash is folded into what is signed.
        try {
            // カード情報
            if(cardInfo == null) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12001).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12001, detail, null, null);                                                                                                         // 入力チェックエラーで終了
            }
            
            String pin = "";

            // The signer key of pinHashMap is preferred, falling back to pin1, as in sign and
            // getBasicPersonalInfo.
            if(this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) != null) {
                pin = this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN);
            } else {
                pin = this.pin1;
            }

            // 入力チェック：PIN
            int checkResult = CardUtil.checkPin(NFCProcess.signAndGetBasicPersonalInfo, PinUtility.showPinDialog, Pin.PIN1, pin, null, null);
            if(checkResult == 12002) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12002).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12002, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12007) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12007).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12007, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12008) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12008).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12008, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：署名対象データ
            if(data == null) {                                                                                                                                                        // 署名対象データがnullの場合、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12003, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(data.isEmpty()) {                                                                                                                                               // 署名対象データが空の場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureDataAndBasicPersonalInfo(12003, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：タイムアウト時間
            if(this.cardConnectionTimeOut <= 0) {                                                                                                                                     // タイムアウト時間が0以下の場合は、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12004).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureDataAndBasicPersonalInfo(12004, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：ハッシュアルゴリズム
            if(!CardUtil.isSupportedHash(this.hashAlgorithm)) {                                                                                                                       // ハッシュアルゴリズムが対応していない場合は、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12005).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureDataAndBasicPersonalInfo(12005, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // すべての入力チェックをクリアした場合のみ処理を実行
            String pinStr = pin.toUpperCase();                                                                                                                                        // PINを大文字に変換
            Tag tag = this.cardInfo.getParcelableExtra(NfcAdapter.EXTRA_TAG);                                                                                                // Android.nfc.extra.TAGにtagをセット
            IsoDep isoDep = IsoDep.get(tag);                                                                                                                                          // isoDepにtagをセット

            // 署名対象データを取り出す
            byte [] dataBytes;
            try {
                dataBytes = Base64.decode(data, Base64.DEFAULT);                                                                                                                 // 例外であるIllegalArgumentExceptionをここで発生させる。これは、「フォーマット違いエラー」として扱わなければいけないので。
            } catch (IllegalArgumentException illegalArgumentException) {                                                                                                             // フォーマット違いエラーがスローされた場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12006).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureDataAndBasicPersonalInfo(12006, detail, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            try {
                isoDep.connect();                                                                                                                                                 // isoDepTech.connectする。isoDepTech.connectに失敗した場合、
            } catch(IOException ioExp) {                                                                                                                                              // IOExceptionがスローされ、
                try {
                    isoDep.close();                                                                                                                                               // 任意のタイミングでIsoDepなソケットをクローズしてから
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアする。
                    String detail = ErrorMessages.messages.get(13100).toString();                                                                                                // リターンコードに紐づいた詳細メッセージを取り出して
                    return new SignatureDataAndBasicPersonalInfo(13100, detail, null, null);                                                                                                // エラーで終了
                } catch(IOException io2) {                                                                                                                                        // closeで例外が発生した場合は、
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアし、
                    String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(io2);                                                                // システムエラーの内容をセットしてエラーで終了
                    return new SignatureDataAndBasicPersonalInfo(99999, detail, null, null);
                }
            }

            try {
                // The timeout is applied only after connect succeeds, and every command below
                // shares this ApduSession.
                isoDep.setTimeout(this.cardConnectionTimeOut);
                ApduSession apduSession = new ApduSession(isoDep);
                
                ApduResponse selectApplicationResponse = apduSession.selectApplication(CardPinReference.AP_SELECT);         // ICカードのAP選択

                // APの選択が正常に行えなかった場合は、
                if(selectApplicationResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = selectApplicationResponse.getStatus();                                                                                                               // リターンコードをセットし、
                    String resultDetail = selectApplicationResponse.getMessage();                                                                                                         // 詳細メッセージをセットして、
                    return new SignatureDataAndBasicPersonalInfo(resultCode, resultDetail, null, null);
                }
                // Signer PIN reference. A retryable failure keeps cardInfo, as in the other direct
                // methods.
                ApduResponse verifyPinResponse = apduSession.verifyPin(pinStr, CardPinReference.PIN_SIGNER);          // PIN検証

                // PIN検証が正常に行えなかった場合は
                if(verifyPinResponse.getStatus() != 0){
                    isoDep.close();
                    if(this.canRetryVerifyPin(verifyPinResponse.getStatus())) {
                        this.clearPin();
                    } else {
                        this.fullClear();                                                                                                                    // カード情報を含む全てのフィールド変数をクリアし、
                    }
                    int resultCode = verifyPinResponse.getStatus();                                                                                                           // リターンコードをセットし、
                    String resultDetail = verifyPinResponse.getMessage();                                                                                                     // 詳細メッセージをセットして、
                    return new SignatureDataAndBasicPersonalInfo(resultCode, resultDetail, null, null);
                }

                // The basic-information file is read before signing, because when placeSignAfter
                // is true its hash becomes part of the signed data.
                ApduResponse readFileResponse = apduSession.readFile(CardPinReference.BASIC_INFO_FILE);                                                  // 証明書を取得

                // 証明書の取得がうまくいかなかった場合
                if(readFileResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                            // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = readFileResponse.getStatus();                                                                                                            // リターンコードをセットし、
                    String resultDetail = readFileResponse.getMessage();                                                                                                      // 詳細メッセージをセットして、
                    return new SignatureDataAndBasicPersonalInfo(resultCode, resultDetail, null, null);
                }
                // These raw bytes are later returned in the SignatureData slot that holds the
                // certificate in auth.
                byte[] basicPersonalInfoBytes = readFileResponse.getData();                                                                                             // 証明書の取得に成功した場合は、証明書のデータ

                // 基本4情報を解析
                BasicPersonalInfo basicPersonalInfo = BasicPersonalInfoParser.parse(basicPersonalInfoBytes);

                // A non-zero parser result ends the call with the parser's own code and detail,
                // after closing the card and wiping state.
                if (basicPersonalInfo.getResultCode() != 0) {
                    isoDep.close();
                    this.fullClear();                                                                                                                      // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = basicPersonalInfo.getResultCode();
                    String resultDetail = basicPersonalInfo.getResultDetail();
                    return new SignatureDataAndBasicPersonalInfo(resultCode, resultDetail, null, null);
                }

                // ハッシュ値の編集
                byte[] dataBytesDigest = dataBytes;
                // When placeSignAfter is false, the decoded input is signed as is. When true, the
                // input is hashed first and the decoded basic-information hash is appended: input
                // D becomes digest(D) followed by the hash bytes, and HashCalculator below hashes
                // that concatenation again before signing.
                if (placeSignAfter) {
                    byte[] dataBytesDigestHash = CardUtil.digest(this.hashAlgorithm, dataBytes);

                    // getBasicPersonalInfoHash supplies Base64 text. A malformed value throws
                    // IllegalArgumentException, a RuntimeException, which the handler below
                    // answers by closing the card and rethrowing to the outer 99999 handler.
                    byte[] basicPerInfoBytesHash = Base64.decode(basicPersonalInfo.getBasicPersonalInfoHash(), Base64.DEFAULT);

                    // 署名対象データ連結
                    dataBytesDigest = CardUtil.concat(dataBytesDigestHash, basicPerInfoBytesHash);
                }

                // 署名対象データ＋基本4情報のハッシュ値計算準備
                String hashAlgorithm= this.hashAlgorithm;                                                                                                 // ハッシュアルゴリズムをセット
                // Built only here because the target depends on the basic-information hash read
                // from the card. The sign command that follows passes no key reference, as in sign
                // but unlike auth.
                HashCalculator hashCalculator = new HashCalculator(hashAlgorithm, dataBytesDigest);                                                        // 受け取った署名対象データのハッシュ値計算準備

                // 署名実施
                ApduResponse signResponse = apduSession.sign(hashCalculator.calculate());                                                                 // 署名を実施
                // 署名が正常に行えなかった場合は、
                if(signResponse.getStatus() != 0) {
                    isoDep.close();
                    this.fullClear();                                                                                                                      // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = signResponse.getStatus();                                                                                                             // リターンコードをセットし、
                    String resultDetail = signResponse.getMessage();                                                                                                       // 詳細メッセージをセットして、
                    return new SignatureDataAndBasicPersonalInfo(resultCode, resultDetail, null, null);
                }
                byte[] signed = signResponse.getData();                                                                                               // 署名に成功した場合は、署名付きデータ

                // The card is closed once the signature is held; no certificate is read in this
                // flow.
                isoDep.close();
                
                // すべての処理が成功した場合
                Map resultMap = ErrorMessages.messages;                                                                                               // 完了メッセージを取得して、

                // The inner SignatureData carries the signature, the raw basic-information bytes,
                // the exact bytes that were hashed (the input or the digest concatenation) and the
                // algorithm name.
                SignatureData signatureData = new SignatureData(0, resultMap.get(0).toString(), signed, basicPersonalInfoBytes, dataBytesDigest, CardUtil.hashName(this.hashAlgorithm));                                 // 戻り値：署名付きデータ

                // MapValues.lookup supplies the outer detail for code 0 from the same message map
                // that built the inner one.
                String resultData = MapValues.lookup(0, resultMap);                                                                                   // リターンコードに紐づいたメッセージをセット

                return new SignatureDataAndBasicPersonalInfo(0, resultData, signatureData, basicPersonalInfo);

            } catch(IOException ioExp){                                                                                                               // IOExceptionが発生した場合は、
                this.closeQuietly(isoDep);
                this.fullClear();                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(ioExp);                                                                            // システムエラーの内容をセットしてエラーで終了
                return new SignatureDataAndBasicPersonalInfo(99999, detail, null, null);
            } catch(RuntimeException rtExp) {
                // Runtime errors, such as the Base64 failure above, first close the card here and
                // are then rethrown. The outer handler, which cannot see isoDep, clears state and
                // reports 99999.
                this.closeQuietly(isoDep);
                throw rtExp;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");                                                                                    // システムエラーの内容をセットしてエラーで終了
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndBasicPersonalInfo(99999, exceptionMsg, null, null);
        }
    }

    /**
     * 署名＋基本4情報＋個人番号ＮＦＣ情報取得＋個人番号取得メソッド
     * @param data 署名(認証)対象データ
     * @param challenge チャレンジ
     * @param myNumberPin 個人番号PIN
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndBasicPersonalInfoAndMyNumber signAndGetBasicPersonalInfoAndGetMyNumber(@NonNull String data, @NonNull String challenge, @NonNull String myNumberPin, boolean placeSignAfter){

        // The PIN argument is checked first. The whole flow is then delegated to
        // SignAndBasicPersonalInfoAndMyNumberReader with the card intent, the three timeouts, two
        // PINs, the Base64 data, the hash algorithm, the challenge and placeSignAfter.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndBasicPersonalInfoAndMyNumber(12501, detail, null, null, null);
            }

            // The dialog PINs are used only when neither the signer key nor the my-number key is
            // stored. Otherwise both stored entries are passed, an unset one as null.
            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                SignAndBasicPersonalInfoAndMyNumberReader signAndBasicPersonalInfoAndMyNumberReader = new SignAndBasicPersonalInfoAndMyNumberReader();
                // In both branches the first PIN slot holds the signer value and the second the
                // my-number value, so pin1 stands in for the signer PIN and pin2 for the my-number
                // PIN.
                SignatureDataAndBasicPersonalInfoAndMyNumber signatureDataAndBasicPersonalInfoAndMyNumber = signAndBasicPersonalInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm, challenge, placeSignAfter);

                // Retryable codes keep cardInfo; success and every other code fall to fullClear.
                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndMyNumber;
            } else {
                SignAndBasicPersonalInfoAndMyNumberReader signAndBasicPersonalInfoAndMyNumberReader = new SignAndBasicPersonalInfoAndMyNumberReader();
                SignatureDataAndBasicPersonalInfoAndMyNumber signatureDataAndBasicPersonalInfoAndMyNumber = signAndBasicPersonalInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), data, this.hashAlgorithm, challenge, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndMyNumber;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndBasicPersonalInfoAndMyNumber(99999, exceptionMsg, null, null, null);
        }
    }

    /**
     * 署名＋基本4情報＋照会したい情報取得メソッド
     * @param data 署名(認証)対象データ
     * @param challenge チャレンジ
     * @param promptedPiiPin 照会したい情報PIN
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndBasicPersonalInfoAndPromptedPii signAndGetBasicPersonalInfoAndGetPromptedPii(@NonNull String data, @NonNull String challenge, @NonNull String promptedPiiPin, boolean placeSignAfter){

        // Same flow as the my-number variant, but the second PIN comes from the prompted-PII key,
        // and the promptedPiiPin argument is validated by the same MyNumberChecker.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(promptedPiiPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndBasicPersonalInfoAndPromptedPii(12501, detail, null, null, null);
            }

            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN) == null)) {
                SignAndBasicPersonalInfoAndPromptedPiiReader signAndBasicPersonalInfoAndPromptedPiiReader = new SignAndBasicPersonalInfoAndPromptedPiiReader();
                // The challenge sits between the hash algorithm and placeSignAfter. The overload
                // without a challenge leaves out only that argument.
                SignatureDataAndBasicPersonalInfoAndPromptedPii signatureDataAndBasicPersonalInfoAndPromptedPii = signAndBasicPersonalInfoAndPromptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm, challenge, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndPromptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndPromptedPii;
            } else {
                SignAndBasicPersonalInfoAndPromptedPiiReader signAndBasicPersonalInfoAndPromptedPiiReader = new SignAndBasicPersonalInfoAndPromptedPiiReader();
                SignatureDataAndBasicPersonalInfoAndPromptedPii signatureDataAndBasicPersonalInfoAndPromptedPii = signAndBasicPersonalInfoAndPromptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN), data, this.hashAlgorithm, challenge, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndPromptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndPromptedPii;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndBasicPersonalInfoAndPromptedPii(99999, exceptionMsg, null, null, null);
        }
    }

    /**
     * 署名＋個人番号取得メソッド
     * @param data 署名(認証)対象データ
     * @param myNumberPin 個人番号PIN
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndMyNumber signAndGetMyNumber(@NonNull String data, @NonNull String myNumberPin){

        // Signs and reads the my number through SignAndMyNumberReader. This overload takes no
        // placeSignAfter and no challenge, and the PIN pairing matches the other combined methods.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndMyNumber(12501, detail, null, null);
            }

            // Both map keys must be unset for pin1 and pin2 to be used; either one set switches
            // both PINs to the stored entries.
            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                SignAndMyNumberReader signAndMyNumberReader = new SignAndMyNumberReader();
                SignatureDataAndMyNumber signatureDataAndMyNumber = signAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm);

                if (this.canRetryVerifyPin(signatureDataAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndMyNumber;
            } else {
                SignAndMyNumberReader signAndMyNumberReader = new SignAndMyNumberReader();
                SignatureDataAndMyNumber signatureDataAndMyNumber = signAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), data, this.hashAlgorithm);

                if (this.canRetryVerifyPin(signatureDataAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndMyNumber;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndMyNumber(99999, exceptionMsg, null, null);
        }
    }

    /**
     * PINの入力チェック呼び出しメソッド
     * @param nFCProcess PIN入力チェックを行うNFC処理名
     * @param pinUtility PIN入力方法
     * @param pin PIN種別
     * @return チェック結果
     */
    public int validatePin(NFCProcess nFCProcess, PinUtility pinUtility, Pin pin) {
        // Null arguments are rejected before the switch, which matters because a switch on a null
        // enum throws NullPointerException.
        if(nFCProcess == null || pinUtility == null || pin == null) {
            return 14101;
        }

        // PIN2 is accepted only for the five processes listed below. For example,
        // validatePin(NFCProcess.sign, utility, Pin.PIN2) reaches the default branch and returns
        // 14101. PIN1 skips the switch entirely.
        if(pin == Pin.PIN2){
            switch(nFCProcess) {

                case getDriverLicense: //運転免許証情報取得
                case getCardPrintInfoAndGetMyNumber: //ネットワーク券面事項ＮＦＣ情報取得＋個人番号取得メソッド
                case signAndGetMyNumber: //署名＋個人番号取得メソッド
                case signAndGetBasicPersonalInfoAndGetMyNumber: //署名＋基本4情報＋個人番号取得メソッド
                case signAndGetBasicPersonalInfoAndGetPromptedPii: //署名＋基本4情報＋照会したい情報取得メソッド

                    // The listed processes fall through to this break and go on to the full check.
                    break;

                default: // 上記以外の処理でPIN2が指定された場合、ここで処理終了。

                    return 14101;
            }
        }

        // Unlike the calls inside the read methods, this passes both dialog PINs and the whole
        // map, so CardUtil.checkPin sees every stored PIN for the chosen process and input method.
        return CardUtil.checkPin(nFCProcess, pinUtility, pin, pin1, pin2, pinHashMap);
    }

    /**
     * PIN1入力ダイアログ表示メソッド(Dialog形式)
     * @param title タイトル
     * @param message 入力指示
     * @param onDismissListener ダイアログを閉じる処理
     * @return ダイアログ形式入力ダイアログの表示処理結果
     */
    public int showPinDialog(String title, String message, @NonNull DialogInterface.OnDismissListener onDismissListener) {
        // Same PIN1-only dialog as the two-argument form, with the caller's dismiss listener
        // passed straight to PinInputDialog.show.
        try {
            if(this.activity == null) {
                return 11004;
            }
            this.createDialog(Pin.PIN1);
            this.inputPin1Dialog.show(this.activity,  this.pin1OnClickListener, onDismissListener, pin1EditText, title, message);
            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * 署名処理開始呼び出しメソッド
     * @param data 署名対象データ
     * @return 署名結果
     */
    public SignatureData sign(@NonNull String data) {
        // Direct signing with the signer PIN. The checks and codes match auth, but this method
        // uses the signer key of pinHashMap, the signer PIN reference, a sign command without a
        // key reference, and a read of the basic-information file.
        try {
            // カード情報
            if(cardInfo == null) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12001).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12001, detail, null, null, null, null);                                                                                                         // 入力チェックエラーで終了
            }
            
            String pin = "";

            // If no signer entry is stored, pin1 from the PIN1 dialog is used.
            if(this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) != null) {
                pin = this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN);
            } else {
                pin = this.pin1;
            }

            // 入力チェック：PIN
            int checkResult = CardUtil.checkPin(NFCProcess.sign, PinUtility.showPinDialog, Pin.PIN1, pin, null, null);
            if(checkResult == 12002) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12002).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12002, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12007) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12007).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12007, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(checkResult == 12008) {
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12008).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12008, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：署名対象データ
            if(data == null) {                                                                                                                                                        // 署名対象データがnullの場合、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12003, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            } else if(data.isEmpty()) {                                                                                                                                               // 署名対象データが空の場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12003).toString();                                                                                                        // リターンコードに紐づいた詳細メッセージを取り出して
                return new SignatureData(12003, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：タイムアウト時間
            if(this.cardConnectionTimeOut <= 0) {                                                                                                                                     // タイムアウト時間が0以下の場合は、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12004).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12004, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // 入力チェック：ハッシュアルゴリズム
            if(!CardUtil.isSupportedHash(this.hashAlgorithm)) {                                                                                                                       // ハッシュアルゴリズムが対応していない場合は、
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12005).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12005, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // すべての入力チェックをクリアした場合のみ処理を実行
            String pinStr = pin.toUpperCase();                                                                                                                                        // PINを大文字に変換
            Tag tag = this.cardInfo.getParcelableExtra(NfcAdapter.EXTRA_TAG);                                                                                                // Android.nfc.extra.TAGにtagをセット
            IsoDep isoDep = IsoDep.get(tag);                                                                                                                                          // isoDepにtagをセット

            // 署名対象データを取り出す
            byte [] dataBytes;
            try {
                dataBytes = Base64.decode(data, Base64.DEFAULT);                                                                                                                 // 例外であるIllegalArgumentExceptionをここで発生させる。これは、「フォーマット違いエラー」として扱わなければいけないので。
            } catch (IllegalArgumentException illegalArgumentException) {                                                                                                             // フォーマット違いエラーがスローされた場合
                this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(12006).toString();                                                                                                        // 詳細メッセージをセットして、
                return new SignatureData(12006, detail, null, null, null, null);                                                                                                        // 入力チェックエラーで終了
            }

            // カードから受け取った署名対象データのハッシュ値計算準備
            String hashAlgorithm= this.hashAlgorithm;                                                                                                                                 // ハッシュアルゴリズムをセット
            HashCalculator hashCalculator = new HashCalculator(hashAlgorithm, dataBytes);                                                                                             // 受け取った署名対象データのハッシュ値計算準備
            try {
                isoDep.connect();                                                                                                                                                 // isoDepTech.connectする。isoDepTech.connectに失敗した場合、
            } catch(IOException ioExp) {                                                                                                                                              // IOExceptionがスローされ、
                try {
                    isoDep.close();                                                                                                                                               // 任意のタイミングでIsoDepなソケットをクローズしてから
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアする。
                    String detail = ErrorMessages.messages.get(13100).toString();                                                                                                // リターンコードに紐づいた詳細メッセージを取り出して
                    return new SignatureData(13100, detail, null, null, null, null);                                                                                                // エラーで終了
                } catch(IOException io2) {                                                                                                                                        // closeで例外が発生した場合は、
                    this.fullClear();                                                                                                                                             // カード情報を含む全てのフィールド変数をクリアし、
                    String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(io2);                                                                // システムエラーの内容をセットしてエラーで終了
                    return new SignatureData(99999, detail, null, null, null, null);
                }
            }
            try {
                isoDep.setTimeout(this.cardConnectionTimeOut);
                ApduSession apduSession = new ApduSession(isoDep);
                
                ApduResponse selectApplicationResponse = apduSession.selectApplication(CardPinReference.AP_SELECT);         // ICカードのAP選択

                // APの選択が正常に行えなかった場合は、
                if(selectApplicationResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = selectApplicationResponse.getStatus();                                                                                                               // リターンコードをセットし、
                    String resultDetail = selectApplicationResponse.getMessage();                                                                                                         // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                            // エラーで終了
                }
                ApduResponse verifyPinResponse = apduSession.verifyPin(pinStr, CardPinReference.PIN_SIGNER);          // PIN検証

                // PIN検証が正常に行えなかった場合は
                if(verifyPinResponse.getStatus() != 0){
                    isoDep.close();
                    if(this.canRetryVerifyPin(verifyPinResponse.getStatus())) {
                        this.clearPin();
                    } else {
                        this.fullClear();                                                                                                                              // カード情報を含む全てのフィールド変数をクリアし、
                    }
                    int resultCode = verifyPinResponse.getStatus();                                                                                                           // リターンコードをセットし、
                    String resultDetail = verifyPinResponse.getMessage();                                                                                                     // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }
                // No key reference is passed here, unlike in auth, which names
                // CardPinReference.SIGN_KEY.
                ApduResponse signResponse = apduSession.sign(hashCalculator.calculate());                                                                                  // 署名を実施
                // 署名が正常に行えなかった場合は、
                if(signResponse.getStatus() != 0) {
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = signResponse.getStatus();                                                                                                                           // リターンコードをセットし、
                    String resultDetail = signResponse.getMessage();                                                                                                                     // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }
                byte[] signed = signResponse.getData();                                                                                                           // 署名に成功した場合は、署名付きデータ
                // The file read after signing is the basic-information file, and its bytes fill
                // the certificate slot of the result.
                ApduResponse readFileResponse = apduSession.readFile(CardPinReference.BASIC_INFO_FILE);                                                                 // 証明書を取得
                // 証明書の取得がうまくいかなかった場合
                if(readFileResponse.getStatus() != 0){
                    isoDep.close();
                    this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
                    int resultCode = readFileResponse.getStatus();                                                                                                                       // リターンコードをセットし、
                    String resultDetail = readFileResponse.getMessage();                                                                                                                 // 詳細メッセージをセットして、
                    return new SignatureData(resultCode, resultDetail, null, null, null, null);                                                                                        // エラーで終了
                }
                byte[] cert = readFileResponse.getData();                                                                                                         // 証明書の取得に成功した場合は、証明書のデータ
                isoDep.close();
                
                // すべての処理が成功した場合
                return new SignatureData(0, ErrorMessages.messages.get(0).toString(), signed, cert, dataBytes, CardUtil.hashName(this.hashAlgorithm));                                  // リターンコードがセットされた署名結果クラスを返す
            } catch(IOException ioExp){                                                                                                                                               // IOExceptionが発生した場合は、
                this.closeQuietly(isoDep);
                this.fullClear();                                                                                                                                                        // カード情報を含む全てのフィールド変数をクリアし、
                String detail = ErrorMessages.messages.get(99999).toString() + " : " + CardUtil.describe(ioExp);                                                                            // システムエラーの内容をセットしてエラーで終了
                return new SignatureData(99999, detail, null, null, null, null);
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();                                                                                                                                                     // カード情報を含む全てのフィールド変数をクリアし、
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");                                                                                    // システムエラーの内容をセットしてエラーで終了
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureData(99999, exceptionMsg, null, null, null, null);
        }
    }

    /**
     * PIN入力ダイアログ表示メソッド(Dialog形式)
     * @param title タイトル
     * @param message 入力指示
     * @param onDismissListener ダイアログを閉じる処理
     * @param onCancelListener キャンセル処理
     * @param pin 入力対象PIN1またはPIN2
     * @param positiveButtonTitle 「OK」ボタン表示名
     * @param negativeButtonTitle 「キャンセル」ボタン表示名
     * @param neutralButtonTitle 「中立」ボタン表示名
     * @return ダイアログ形式入力ダイアログの表示処理結果
     */
    public int showPinDialog(String title, String message, @NonNull DialogInterface.OnDismissListener onDismissListener, @NonNull DialogInterface.OnCancelListener onCancelListener, @NonNull Pin pin, String positiveButtonTitle, String negativeButtonTitle, String neutralButtonTitle) {
        // The general form takes dismiss and cancel listeners plus three button titles, for either
        // PIN. Only the chosen PIN's dialog set is rebuilt, so references to the other PIN's
        // dialog are left as they were.
        try {
            if(this.activity == null) {
                return 11004;
            }
            // ダイアログ作成
            this.createDialog(pin);

            // ダイアログ表示
            if(Pin.PIN1 == pin) {
                // A null pin fails this PIN1 test just as it does in createDialog, so it shows the
                // PIN2 dialog. The two tests agree on which set of fields was built.
                this.inputPin1Dialog.show(this.activity,  this.pin1OnClickListener, onDismissListener, onCancelListener, pin1EditText, title, message, positiveButtonTitle, negativeButtonTitle, neutralButtonTitle);
            } else {
                this.inputPin2Dialog.show(this.activity,  this.pin2OnClickListener, onDismissListener, onCancelListener, pin2EditText, title, message, positiveButtonTitle, negativeButtonTitle, neutralButtonTitle);
            }

            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * ネットワーク券面事項取得メソッド
     * @param sessionKey セッションキー
     * @return ネットワーク券面事項取得結果
     */
    public CardPrintInfo getCardPrintInfo(@NonNull String sessionKey) {

        // Same as the no-argument getCardPrintInfo, with sessionKey added as the last reader
        // argument; the PIN choice and cleanup rules do not change.
        try {
            // ネットワーク券面事項用のPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN) == null) {

                // 券面事項取得処理の実行
                CardPrintInfoReader cardPrintInfoReader = new CardPrintInfoReader();
                CardPrintInfo cardPrintInfo = cardPrintInfoReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, sessionKey);

                if ((cardPrintInfo.getResultCode() == 0) || (!this.canRetryVerifyPin(cardPrintInfo.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfo;
            } else {
                CardPrintInfoReader cardPrintInfoReader = new CardPrintInfoReader();
                CardPrintInfo cardPrintInfo = cardPrintInfoReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN), sessionKey);

                if ((cardPrintInfo.getResultCode() == 0) || (!this.canRetryVerifyPin(cardPrintInfo.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfo;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new CardPrintInfo(99999, exceptionMsg, null, null, null,  null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null );
        }
    }

    /**
     * ネットワーク券面事項ＮＦＣ情報取得＋個人番号取得メソッド
     * @param sessionKey セッションキー
     * @param myNumberPin 個人番号PIN
     * @return ネットワーク券面事項取得結果
     */
    public CardPrintInfoAndMyNumber getCardPrintInfoAndGetMyNumber(@NonNull String sessionKey, @NonNull String myNumberPin) {
        // Session-key form of getCardPrintInfoAndGetMyNumber. The PIN check, the both-keys-unset
        // rule and the cleanup match the other overload, with sessionKey appended to each reader
        // call.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new CardPrintInfoAndMyNumber(12501, detail, null, null);
            }

            // ネットワーク券面事項用のPINが設定されているか
            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                CardPrintInfoAndMyNumberReader cardPrintInfoAndMyNumberReader = new CardPrintInfoAndMyNumberReader();
                CardPrintInfoAndMyNumber cardPrintInfoAndMyNumber = cardPrintInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, sessionKey);

                if ((cardPrintInfoAndMyNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(cardPrintInfoAndMyNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfoAndMyNumber;
            } else {
                CardPrintInfoAndMyNumberReader cardPrintInfoAndMyNumberReader = new CardPrintInfoAndMyNumberReader();
                CardPrintInfoAndMyNumber cardPrintInfoAndMyNumber = cardPrintInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_CARDPRINTINFO_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), sessionKey);

                if ((cardPrintInfoAndMyNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(cardPrintInfoAndMyNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return cardPrintInfoAndMyNumber;
            }

        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            // リターンコードがセットされた券面事項クラスを返す
            return new CardPrintInfoAndMyNumber(99999, exceptionMsg, null, null);
        }
    }

    /**
     * 運転免許証情報取得メソッド
     * @param sessionKey セッションキー
     * @return 運転免許証情報取得結果
     */
    public DriverLicense getDriverLicense(@NonNull String sessionKey) {

        // Session-key form of getDriverLicense, with the same two-key rule for choosing between
        // the dialog PINs and the stored entries.
        try {
            // 運転免許証のPINが設定されているか
            if ((this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN1) == null) && (this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN2) == null)) {

                // 運転免許証取得処理の実行
                DriverLicenseReader driverLicenseReader = new DriverLicenseReader();
                DriverLicense driverLicense = driverLicenseReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, sessionKey);

                if ((driverLicense.getResultCode() == 0) || (! this.canRetryVerifyPin(driverLicense.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return driverLicense;
            } else {
                DriverLicenseReader driverLicenseReader = new DriverLicenseReader();
                DriverLicense driverLicense = driverLicenseReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this. pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN1), this.pinHashMap.get(SetPinKey.DRIVERLICENSE_PIN2), sessionKey);

                if ((driverLicense.getResultCode() == 0) || (!this.canRetryVerifyPin(driverLicense.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return driverLicense;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new DriverLicense(99999, exceptionMsg, null, null, null, null, null, null, null, null, null, null, null );
        }
    }

    /**
     * 個人番号情報取得メソッド
     * @param sessionKey セッションキー
     * @param myNumberPin 個人番号PIN
     * @return 個人番号情報取得結果
     */
    public MyNumber getMyNumber(@NonNull String sessionKey, @NonNull String myNumberPin) {

        // Session-key form of getMyNumber. The argument is validated first, then sessionKey
        // follows the PIN in the reader call.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new MyNumber(12501, detail, null, null, null, null, null, null, null, null, null);
            }

            // 個人番号のPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null) {

                // 個人番号取得処理の実行
                MyNumberReader myNumberReader = new MyNumberReader();
                MyNumber myNumber = myNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, sessionKey);

                if ((myNumber.getResultCode() == 0) || (! this.canRetryVerifyPin(myNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return myNumber;
            } else {
                MyNumberReader myNumberReader = new MyNumberReader();
                MyNumber myNumber = myNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), sessionKey);

                if ((myNumber.getResultCode() == 0) || (!this.canRetryVerifyPin(myNumber.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return myNumber;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new MyNumber(99999, exceptionMsg, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * 照会したい情報取得メソッド
     * @param sessionKey セッションキー
     * @param promptedPiiPin 照会したい情報PIN
     * @return 照会したい情報取得結果
     */
    public PromptedPii getPromptedPii(@NonNull String sessionKey, @NonNull String promptedPiiPin) {

        // Session-key form of getPromptedPii. Only a retryable code keeps cardInfo; success and
        // other codes call fullClear.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(promptedPiiPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new PromptedPii(12501, detail, null, null, null, null);
            }

            // プロンプトPIIのPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN) == null) {

                // 照会したい情報取得処理の実行
                PromptedPiiReader promptedPiiReader = new PromptedPiiReader();
                PromptedPii promptedPii = promptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, sessionKey);

                if (this.canRetryVerifyPin(promptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return promptedPii;
            } else {
                PromptedPiiReader promptedPiiReader = new PromptedPiiReader();
                PromptedPii promptedPii = promptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN), sessionKey);

                if (this.canRetryVerifyPin(promptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return promptedPii;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new PromptedPii(99999, exceptionMsg, null, null, null, null);
        }
    }

    /**
     * 在留カード情報取得メソッド
     * @param sessionKey セッションキー
     * @return 在留カード情報取得結果
     */
    public ResidenceCard getResidenceCard(@NonNull String sessionKey) {

        // Session-key form of getResidenceCard, passing one PIN and the session key to the reader.
        try {
            // 在留カードのPINが設定されているか
            if (this.pinHashMap.get(SetPinKey.RESIDENCECARD_PIN) == null) {

                // 在留カード取得処理の実行
                ResidenceCardReader residenceCardReader = new ResidenceCardReader();
                ResidenceCard residenceCard = residenceCardReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, sessionKey);

                if ((residenceCard.getResultCode() == 0) || (! this.canRetryVerifyPin(residenceCard.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return residenceCard;
            } else {
                ResidenceCardReader residenceCardReader = new ResidenceCardReader();
                ResidenceCard residenceCard = residenceCardReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.RESIDENCECARD_PIN), sessionKey);

                if ((residenceCard.getResultCode() == 0) || (!this.canRetryVerifyPin(residenceCard.getResultCode()))) {
                    this.fullClear();
                } else {
                    this.clearPin();
                }

                return residenceCard;
            }
        } catch(Exception exp) {
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new ResidenceCard(99999, exceptionMsg, null, 0, null, null, null, null, null, false, null, 0);
        }
    }

    /**
     * PIN入力ダイアログ表示メソッド(Dialog形式)
     * @param title タイトル
     * @param message 入力指示
     * @param onDismissListener ダイアログを閉じる処理
     * @param pin 入力対象PIN1またはPIN2
     * @return ダイアログ形式入力ダイアログの表示処理結果
     */
    public int showPinDialog(String title, String message, @NonNull DialogInterface.OnDismissListener onDismissListener, @NonNull Pin pin) {
        // Shows the PIN1 or PIN2 dialog with a dismiss listener and the default buttons. It
        // returns 11004 without an activity and 99999 if building or showing the dialog throws.
        try {
            if(this.activity == null) {
                return 11004;
            }
            // ダイアログ作成
            this.createDialog(pin);

            // ダイアログ表示
            if(Pin.PIN1 == pin) {
                this.inputPin1Dialog.show(this.activity,  this.pin1OnClickListener, onDismissListener, pin1EditText, title, message);
            } else {
                this.inputPin2Dialog.show(this.activity,  this.pin2OnClickListener, onDismissListener, pin2EditText, title, message);
            }

            return 0;
        } catch(Exception exp) {
            exp.toString();
            return 99999;
        }
    }

    /**
     * 署名＋基本4情報＋個人番号取得メソッド
     * @param data 署名(認証)対象データ
     * @param myNumberPin 個人番号PIN
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndBasicPersonalInfoAndMyNumber signAndGetBasicPersonalInfoAndGetMyNumber(@NonNull String data, @NonNull String myNumberPin, boolean placeSignAfter){

        // Overload without a challenge. Validation, the PIN pairing (pin1 for signer, pin2 for my
        // number) and the cleanup are the same as in the challenge form.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndBasicPersonalInfoAndMyNumber(12501, detail, null, null, null);
            }

            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                SignAndBasicPersonalInfoAndMyNumberReader signAndBasicPersonalInfoAndMyNumberReader = new SignAndBasicPersonalInfoAndMyNumberReader();
                SignatureDataAndBasicPersonalInfoAndMyNumber signatureDataAndBasicPersonalInfoAndMyNumber = signAndBasicPersonalInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndMyNumber;
            } else {
                SignAndBasicPersonalInfoAndMyNumberReader signAndBasicPersonalInfoAndMyNumberReader = new SignAndBasicPersonalInfoAndMyNumberReader();
                SignatureDataAndBasicPersonalInfoAndMyNumber signatureDataAndBasicPersonalInfoAndMyNumber = signAndBasicPersonalInfoAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), data, this.hashAlgorithm, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndMyNumber;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndBasicPersonalInfoAndMyNumber(99999, exceptionMsg, null, null, null);
        }
    }

    /**
     * 署名＋基本4情報＋照会したい事項取得メソッド
     * @param data 署名(認証)対象データ
     * @param promptedPiiPin 照会したい事項PIN
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndBasicPersonalInfoAndPromptedPii signAndGetBasicPersonalInfoAndGetPromptedPii(@NonNull String data, @NonNull String promptedPiiPin, boolean placeSignAfter){

        // Overload without a challenge for the prompted-PII flow. The signer entry goes first and
        // the prompted-PII entry second when either key is stored.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(promptedPiiPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndBasicPersonalInfoAndPromptedPii(12501, detail, null, null, null);
            }

            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN) == null)) {
                SignAndBasicPersonalInfoAndPromptedPiiReader signAndBasicPersonalInfoAndPromptedPiiReader = new SignAndBasicPersonalInfoAndPromptedPiiReader();
                SignatureDataAndBasicPersonalInfoAndPromptedPii signatureDataAndBasicPersonalInfoAndPromptedPii = signAndBasicPersonalInfoAndPromptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndPromptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndPromptedPii;
            } else {
                SignAndBasicPersonalInfoAndPromptedPiiReader signAndBasicPersonalInfoAndPromptedPiiReader = new SignAndBasicPersonalInfoAndPromptedPiiReader();
                SignatureDataAndBasicPersonalInfoAndPromptedPii signatureDataAndBasicPersonalInfoAndPromptedPii = signAndBasicPersonalInfoAndPromptedPiiReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_PROMPTED_PII_PIN), data, this.hashAlgorithm, placeSignAfter);

                if (this.canRetryVerifyPin(signatureDataAndBasicPersonalInfoAndPromptedPii.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndBasicPersonalInfoAndPromptedPii;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndBasicPersonalInfoAndPromptedPii(99999, exceptionMsg, null, null, null);
        }
    }

    /**
     * 署名＋個人番号取得メソッド
     * @param data 署名(認証)対象データ
     * @param challenge チャレンジ
     * @param myNumberPin 個人番号PIN
     * @return 処理結果オブジェクト
     */
    public SignatureDataAndMyNumber signAndGetMyNumber(@NonNull String data, @NonNull String challenge, @NonNull String myNumberPin){

        // Challenge form of signAndGetMyNumber. The challenge is appended after the hash
        // algorithm, and everything else matches the two-argument overload.
        try {
            // 入力チェック：PIN
            if(!MyNumberChecker.isValid(myNumberPin)) {
                this.fullClear();
                String detail = ErrorMessages.messages.get(12501).toString();
                return new SignatureDataAndMyNumber(12501, detail, null, null);
            }

            if ((this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN) == null) && (this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN) == null)) {
                SignAndMyNumberReader signAndMyNumberReader = new SignAndMyNumberReader();
                SignatureDataAndMyNumber signatureDataAndMyNumber = signAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pin1, this.pin2, data, this.hashAlgorithm, challenge);

                if (this.canRetryVerifyPin(signatureDataAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndMyNumber;
            } else {
                SignAndMyNumberReader signAndMyNumberReader = new SignAndMyNumberReader();
                SignatureDataAndMyNumber signatureDataAndMyNumber = signAndMyNumberReader.read(this.cardInfo, this.cardConnectionTimeOut, this.httpResponseTimeOut, this.httpConnectionTimeOut, this.pinHashMap.get(SetPinKey.MYNUMBERCARD_SIGNER_PIN), this.pinHashMap.get(SetPinKey.MYNUMBERCARD_MYNUMBER_PIN), data, this.hashAlgorithm, challenge);

                if (this.canRetryVerifyPin(signatureDataAndMyNumber.getResultCode())) {
                    this.clearPin();
                } else {
                    this.fullClear();
                }

                return signatureDataAndMyNumber;
            }
        } catch(Exception exp) {
            // その他の例外エラーの場合
            exp.toString();
            this.fullClear();
            StringBuilder sb = new StringBuilder();
            String detail = ErrorMessageFormatter.format(99999, ErrorMessages.messages, sb, " : ");
            String exceptionMsg = ExceptionFormatter.format(exp, detail);
            return new SignatureDataAndMyNumber(99999, exceptionMsg, null, null);
        }
    }

    /**
     * 署名＋基本4情報参照処理開始呼び出しメソッド
     * @param activity 呼び出し元（クライアントApp）
     * @param activityResultLauncher Intentで返却される署名結果を処理するメソッド
     * @param data 署名対象データ
     * @param placeSignAfter 基本4情報オブジェクトのハッシュを読込んだ後で署名対象データを作成するかどうか
     */
    public void signAndGetBasicPersonalInfo(AppCompatActivity activity, ActivityResultLauncher<Intent> activityResultLauncher,String [] data,  boolean placeSignAfter){

        // Like sign with a launcher, but also passes placeSignAfter and starts the flow through
        // launchWithBasicPersonalInfo instead of launch; the result again arrives through the
        // launcher.
        SignActivityLauncher signActivityLauncher = new SignActivityLauncher(activity, activityResultLauncher, data, this.hashAlgorithm, placeSignAfter);
        signActivityLauncher.launchWithBasicPersonalInfo();

    }
}
