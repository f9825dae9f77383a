/*
 * Holds the values read for one my-number result and turns them into Base64 strings for transport.
 * Each byte field is either encoded as-is with Base64.NO_WRAP, hashed first with
 * DigestUtil.digest, or paired with its certificate through DigestUtil.buildVerifyingParams. The
 * constructor sets the arrays once and every getter reads them, so each call recomputes its value.
 * The All getters join an image-side value (the card print info fields) with the matching
 * number-side value (the support fields) through CardUtil.concat. toJson gathers all of these
 * under fixed keys.
 */
package jp.co.briveto.itrust.identification;

import android.util.Base64;
import android.util.Log;

import crypto.DigestUtil;

import util.CardUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * マイナンバー情報.
 *
 */
public class MyNumber {

	/**
	 * Status and detail come from the caller and are returned and serialized as given, with no
	 * check against the byte fields.
	 */
	private int resultCode;
	private String resultDetail;
	private byte[] myNumber;
	private byte[] myNumberImage;
	/**
	 * Source bytes for the image side: getMyNumberImageRawData encodes them as they are, and
	 * getMyNumberImageHashData digests them first.
	 */
	private byte[] cardPrintInfoVerifySrc;
	private byte[] cardPrintInfoSignature;
	private byte[] certCardPrintInfo;
	/**
	 * Number-side counterpart of cardPrintInfoVerifySrc, read by getMyNumberRawData and
	 * getMyNumberHashData.
	 */
	private byte[] supportVerifySrc;
	private byte[] supportSignature;
	private byte[] certSupport;
	/**
	 * Second input to buildVerifyingParams on the number side; when it is null,
	 * getMyNumberVerifyingParams returns null even if certSupport is set.
	 */
	private byte[] hashPersonalInfo;

	public MyNumber(int resultCode, String resultDetail, byte[] myNumber, byte[] myNumberImage,
					byte[] cardPrintInfoVerifySrc, byte[] cardPrintInfoSignature, byte[] certCardPrintInfo,
					byte[] supportVerifySrc, byte[] supportSignature, byte[] certSupport, byte[] hashPersonalInfo) {
		this.resultCode = resultCode;
		this.resultDetail = resultDetail;
		this.myNumber = myNumber;
		this.myNumberImage = myNumberImage;
		this.cardPrintInfoVerifySrc = cardPrintInfoVerifySrc;
		this.cardPrintInfoSignature = cardPrintInfoSignature;
		this.certCardPrintInfo = certCardPrintInfo;
		this.supportVerifySrc = supportVerifySrc;
		this.supportSignature = supportSignature;
		this.certSupport = certSupport;
		this.hashPersonalInfo = hashPersonalInfo;
	}



	public String getMyNumber() {
		// A null field returns null without reaching CardUtil.toText; otherwise the cast relies on
		// toText giving a String for byte input.
		return myNumber == null ? null : (String) CardUtil.toText(myNumber);
	}

	public String getMyNumberAllHashData() {
		String myNumberImageHashData = getMyNumberImageHashData();
		String myNumberHashData = getMyNumberHashData();
		// An empty half counts the same as a missing one, so a combined value exists only when
		// both halves do; for example, a null supportVerifySrc makes this return null even when
		// the image side is complete.
		if (myNumberImageHashData == null || myNumberHashData == null
				|| myNumberImageHashData.isEmpty() || myNumberHashData.isEmpty()) {
			return null;
		}
		return CardUtil.concat(myNumberImageHashData, myNumberHashData);
	}

	public String getMyNumberAllRawData() {
		String myNumberImageRawData = getMyNumberImageRawData();
		String myNumberRawData = getMyNumberRawData();
		if (myNumberImageRawData == null || myNumberRawData == null
				|| myNumberImageRawData.isEmpty() || myNumberRawData.isEmpty()) {
			return null;
		}
		return CardUtil.concat(myNumberImageRawData, myNumberRawData);
	}

	public String getMyNumberAllSignature() {
		String myNumberImageSignature = getMyNumberImageSignature();
		String myNumberSignature = getMyNumberSignature();
		if (myNumberImageSignature == null || myNumberSignature == null
				|| myNumberImageSignature.isEmpty() || myNumberSignature.isEmpty()) {
			return null;
		}
		return CardUtil.concat(myNumberImageSignature, myNumberSignature);
	}

	public String getMyNumberAllVerifyingParams() {
		String myNumberImageVerifyingParams = getMyNumberImageVerifyingParams();
		String myNumberVerifyingParams = getMyNumberVerifyingParams();
		if (myNumberImageVerifyingParams == null || myNumberVerifyingParams == null
				|| myNumberImageVerifyingParams.isEmpty() || myNumberVerifyingParams.isEmpty()) {
			return null;
		}
		return CardUtil.concat(myNumberImageVerifyingParams, myNumberVerifyingParams);
	}

	public String getMyNumberHashData() {
		// Any exception from the digest, not only a missing algorithm, becomes null, so a caller
		// cannot tell a failure from an absent source.
		try {
			return supportVerifySrc == null ? null
					: Base64.encodeToString(DigestUtil.digest(supportVerifySrc), Base64.NO_WRAP);
		}
		catch (Exception e) {
			return null;
		}
	}

	public byte[] getMyNumberImage() {
		return myNumberImage;
	}

	public String getMyNumberImageHashData() {
		try {
			return cardPrintInfoVerifySrc == null ? null
					: Base64.encodeToString(DigestUtil.digest(cardPrintInfoVerifySrc), Base64.NO_WRAP);
		}
		catch (Exception e) {
			return null;
		}
	}

	public String getMyNumberImageRawData() {
		return cardPrintInfoVerifySrc == null ? null : Base64.encodeToString(cardPrintInfoVerifySrc, Base64.NO_WRAP);
	}

	public String getMyNumberImageSignature() {
		return cardPrintInfoSignature == null ? null : Base64.encodeToString(cardPrintInfoSignature, Base64.NO_WRAP);
	}

	public String getMyNumberImageVerifyingParams() {
		// Unlike the number-side version, only the certificate is required: buildVerifyingParams
		// receives null as its second argument, and its String result is encoded from the
		// platform-default getBytes() form.
		return certCardPrintInfo == null ? null : Base64.encodeToString(DigestUtil.buildVerifyingParams(certCardPrintInfo,
				null).getBytes(), Base64.NO_WRAP);
	}

	public String getMyNumberRawData() {
		return supportVerifySrc == null ? null : Base64.encodeToString(supportVerifySrc, Base64.NO_WRAP);
	}

	public String getMyNumberSignature() {
		return supportSignature == null ? null : Base64.encodeToString(supportSignature, Base64.NO_WRAP);
	}

	public String getMyNumberVerifyingParams() {
		// The certificate and hashPersonalInfo are both required; if either is null, the result is
		// null.
		return certSupport == null || hashPersonalInfo == null ? null : Base64.encodeToString(DigestUtil.buildVerifyingParams(certSupport,
				hashPersonalInfo).getBytes(), Base64.NO_WRAP);
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultDetail() {
		return resultDetail;
	}

	public String toJson() {
		JSONObject objects = new JSONObject();
		try {
			// resultCode and resultDetail go through CardUtil.toText, while the derived strings go
			// through CardUtil.jsonValue, so their JSON form depends on those two helpers.
			objects.put("resultCode", CardUtil.toText(resultCode));
			objects.put("resultDetail", CardUtil.toText(resultDetail));
			objects.put("myNumber", CardUtil.toText(myNumber));
			// The image bytes are passed raw to CardUtil.toImageJsonValue rather than through one
			// of the Base64 getters.
			objects.put("myNumberImg", CardUtil.toImageJsonValue(myNumberImage));
			objects.put("getMyNumberSignature", CardUtil.jsonValue(getMyNumberSignature()));
			objects.put("getMyNumberRawData", CardUtil.jsonValue(getMyNumberRawData()));
			objects.put("getMyNumberHashData", CardUtil.jsonValue(getMyNumberHashData()));
			objects.put("getMyNumberVerifyingParams", CardUtil.jsonValue(getMyNumberVerifyingParams()));
			objects.put("getMyNumberImageSignature", CardUtil.jsonValue(getMyNumberImageSignature()));
			objects.put("getMyNumberImageRawData", CardUtil.jsonValue(getMyNumberImageRawData()));
			objects.put("getMyNumberImageHashData", CardUtil.jsonValue(getMyNumberImageHashData()));
			objects.put("getMyNumberImageVerifyingParams", CardUtil.jsonValue(getMyNumberImageVerifyingParams()));
			objects.put("getMyNumberAllSignature", CardUtil.jsonValue(getMyNumberAllSignature()));
			objects.put("getMyNumberAllRawData", CardUtil.jsonValue(getMyNumberAllRawData()));
			objects.put("getMyNumberAllHashData", CardUtil.jsonValue(getMyNumberAllHashData()));
			objects.put("getMyNumberAllVerifyingParams", CardUtil.jsonValue(getMyNumberAllVerifyingParams()));
		}
		catch (JSONException e) {
			// On a JSONException only a warning is logged, and any keys put before the failure
			// still appear in the returned text.
			Log.w("itrustJpkiLibrary", "JSONException");
		}
		return objects.toString().replaceAll("/", "\\/");
	}
}
