/*
 * Extends SignatureRequestData with the result code, detail and certificate type of a signing
 * result. The signature, certificate, expected hash and hash OID are stored in the superclass
 * through its setters. Instances come from the constructors or from IntentParser via
 * parseIntentToSignatureData. toJson reuses the superclass JSON, adds the result fields and drops
 * the request-only keys.
 */
package jp.co.briveto.itrust.identification;

import android.content.Intent;
import android.util.Log;

import util.CardUtil;
import util.IntentParser;

import jp.co.briveto.itrust.identification.certtype.CertType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 署名情報を保持するクラスです。
 *
 */
public class SignatureData extends SignatureRequestData {

	private final CertType certType;
	private int resultCode;
	private String resultDetail;

	/**
	 * Intentより署名情報のパースを行います。
	 * @param i  解析するIntent
	 * @return 署名情報配列
	 */
	public static SignatureData[] parseIntentToSignatureData(Intent i) {
		return IntentParser.parseSignatureData(i);
	}

	public SignatureData(int resultCode, String resultDetail, byte[] signaturer,
						 byte[] signingCert, byte[] expectedHash, String hashAlgOid) {
		super.setSignature(signaturer);
		super.setSigningCert(signingCert);
		// The expected hash is stored with the OID's bytes in front of it. With a null OID it is
		// not stored at all, but setHashAlgOid still runs with null.
		if (hashAlgOid != null) {
			super.setExpectedHash(CardUtil.concatBytes(CardUtil.oidBytes(hashAlgOid), expectedHash));
		}
		super.setHashAlgOid(hashAlgOid);
		this.resultCode = resultCode;
		this.resultDetail = resultDetail;
		// This constructor always records CARD_CERT; the seven-argument constructor sets any other
		// type.
		this.certType = CertType.CARD_CERT;
	}
	public SignatureData(int resultCode, String resultDetail, byte[] signaturer,
						 byte[] signingCert, byte[] expectedHash, String hashAlgOid, CertType certType) {
		super.setSignature(signaturer);
		super.setSigningCert(signingCert);
		if (hashAlgOid != null) {
			super.setExpectedHash(CardUtil.concatBytes(CardUtil.oidBytes(hashAlgOid), expectedHash));
		}
		super.setHashAlgOid(hashAlgOid);
		this.resultCode = resultCode;
		this.resultDetail = resultDetail;
		this.certType = certType;
	}

	private String toRequestJson(
								   String appId,
								   String appData,
								   boolean isEnableAML,
								   boolean isResultConfirmation) {
		// These setters change the inherited state, so the request values stay on this object
		// after the JSON is built.
		super.setAppId(appId);
		super.setAppData(appData);
		super.setEnableAML(isEnableAML);
		super.setStatusConfirmation(isResultConfirmation);
		return super.toJson();
	}

	/**
	 * 証明書種別を取得します。
	 * @return  証明書種別
	 */
	public CertType getCertType(){
		return certType;
	}

	/**
	 * 認証結果を取得します。
	 * @return 認証結果を取得します。
	 */
	public int getResultCode() {
			return resultCode;
		}

	/**
	 * 認証結果をJSON形式で取得します。
	 * JSON変換内容
	 * <ul>
	 *     <li>resultCode</li>
	 *     <li>resultDetail</li>
	 *     <li>certType</li>
	 * </ul>
	 *
	 * @return 認証結果をJSON形式で取得します。
	 */
	@Override
	public String toJson() {
		JSONObject objects = createJson();
		try {
			objects.put("resultCode", CardUtil.jsonValue(resultCode));
			objects.put("resultDetail", CardUtil.jsonValue(resultDetail));
			objects.put("certType", CardUtil.jsonValue(certType));
			// Removes appId, appData, enableAML and statusConfirmation if createJson put them in,
			// so the output carries the result fields and no request settings.
			objects.remove("appId");
			objects.remove("appData");
			objects.remove("enableAML");
			objects.remove("statusConfirmation");
		}
		catch (JSONException e) {
			Log.w("itrustJpkiLibrary", "JSONException");
		}
		return objects.toString();
	}

	/**
	 * 処理結果詳細を取得します。
	 * @return 処理結果詳細を取得します。
	 */
	public String getResultDetail() {
		return resultDetail;
	}
}
