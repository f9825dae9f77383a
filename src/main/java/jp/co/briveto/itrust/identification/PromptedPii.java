/*
 * Holds raw card reads (a my-number TLV, a personal-info TLV, a signature TLV and a public-key
 * certificate TLV) and derives readable fields and Base64 verification material from them on
 * demand. Each getter first checks its inputs for null or empty, then parses the TLV it needs with
 * TlvParser and a tag set from PiiTagConstants, and picks values by tag. The hash, raw-data,
 * signature and verifying-param getters come in three groups: my-number, card print info (selected
 * personal-info tags) and the combined prompted PII, and several of them call one another. No
 * method changes the fields after construction, so repeated calls, such as those made by toJson,
 * parse again and give the same result.
 */
package jp.co.briveto.itrust.identification;

import android.util.Base64;
import android.util.Log;

import crypto.DigestUtil;

import tlv.TlvParser;

import util.CardUtil;
import util.PiiTagConstants;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各種情報の取得結果を保持するクラスです。
 *
 */
public class PromptedPii {

	private int resultCode;
	private String resultDetail;
	/**
	 * Raw my-number TLV. It is hex-normalized before it is hashed or encoded, and only getMyNumber
	 * parses it with MY_NUMBER_TAGS.
	 */
	private byte[] myNumberRawData;
	/**
	 * Personal-info TLV shared by every personal-field getter and the card print info getters;
	 * each of them parses it anew.
	 */
	private byte[] personalInfoRawData;
	/**
	 * Signature TLV; all three signature getters return the value of its tag DF33.
	 */
	private byte[] signatureRawData;
	/**
	 * Certificate TLV. It is reduced to CERT_VERIFY_TAGS before being passed to
	 * buildVerifyingParams.
	 */
	private byte[] publicKeyCertRawData;

	public PromptedPii(int resultCode, String resultDetail, byte[] myNumberRawData,
			byte[] personalInfoRawData, byte[] signatureRawData,
			byte[] publicKeyCertRawData) {
		this.resultCode = resultCode;
		this.resultDetail = resultDetail;
		this.myNumberRawData = myNumberRawData;
		this.personalInfoRawData = personalInfoRawData;
		this.signatureRawData = signatureRawData;
		this.publicKeyCertRawData = publicKeyCertRawData;
	}

	public String getAddress() {
		if (personalInfoRawData == null || personalInfoRawData.length == 0) {
			return null;
		}
		// Empty input returns null before any parsing. The third argument true is used for every
		// personal-info, signature and certificate parse; getMyNumber alone passes false.
		HashMap personalInfoTlv = TlvParser.parse(this.personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		return (String) CardUtil.toText(personalInfoTlv.get("DF23"));
	}

	public String getAllName() {
		if (personalInfoRawData == null || personalInfoRawData.length == 0) {
			return null;
		}
		HashMap personalInfoTlv = TlvParser.parse(this.personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		// Returns the whole DF22 value, brackets included when a previous name is present;
		// getCommonName and getPreviousName split this same value.
		return (String) CardUtil.toText((byte[]) personalInfoTlv.get("DF22"));
	}


	public String getCardPrintInfoHashData() {
		try {
			if (personalInfoRawData == null || personalInfoRawData.length == 0) {
				return null;
			}
			HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
			// Only the tags in PERSONAL_INFO_HASH_TAGS are re-encoded and digested, so the hash
			// covers a chosen subset of the parsed personal info rather than the raw bytes.
			return Base64.encodeToString(DigestUtil.digest(
					CardUtil.encodeTlv(personalInfoTlv, PiiTagConstants.PERSONAL_INFO_HASH_TAGS)), Base64.NO_WRAP);
		} catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}

	public String getCardPrintInfoRawData() {
		try {
			if (personalInfoRawData == null || personalInfoRawData.length == 0) {
				return null;
			}
			HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
			// Uses the same re-encoded subset as getCardPrintInfoHashData but skips the digest, so
			// the two match only while both use PERSONAL_INFO_HASH_TAGS.
			return Base64.encodeToString(CardUtil.encodeTlv(personalInfoTlv, PiiTagConstants.PERSONAL_INFO_HASH_TAGS),
					Base64.NO_WRAP);

		} catch (IOException e) {
			return null;
		}
	}

	public String getCardPrintInfoSignature() {
		if (signatureRawData == null || signatureRawData.length == 0) {
			return null;
		}
		HashMap signatureTlv = TlvParser.parse(this.signatureRawData, PiiTagConstants.SIGNATURE_TAGS, true);
		// Reads the same DF33 value as getMyNumberSignature and getPromptedPiiSignature, so all
		// three return identical strings for one signature TLV.
		byte[] signature = (byte[]) signatureTlv.get("DF33");
		return Base64.encodeToString(signature, Base64.NO_WRAP);
	}

	public String getCardPrintInfoVerifyingParams() {
		// The my-number bytes are required along with the certificate because the hash half of the
		// parameters comes from getMyNumberHashData.
		if (publicKeyCertRawData == null || myNumberRawData == null) {
			return null;
		}
		if (publicKeyCertRawData.length == 0 || myNumberRawData.length == 0) {
			return null;
		}
		try {
			HashMap publicKeyCertTlv = TlvParser.parse(this.publicKeyCertRawData, PiiTagConstants.CERT_TAGS, true);
			byte[] myNumberCert = CardUtil.encodeTlv(publicKeyCertTlv, PiiTagConstants.CERT_VERIFY_TAGS);
			// Decodes the Base64 string from getMyNumberHashData back into digest bytes so they
			// can be paired with the reduced certificate.
			byte[] hashMyNumber = Base64.decode(getMyNumberHashData(), Base64.NO_WRAP);
			return Base64.encodeToString(DigestUtil.buildVerifyingParams(myNumberCert, hashMyNumber).getBytes(),
					Base64.NO_WRAP);
		} catch (IOException e) {
			return null;
		}
	}

	public String getCommonName() {
		if (this.personalInfoRawData == null || this.personalInfoRawData.length == 0) {
			return null;
		}
		HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		byte[] name = (byte[]) personalInfoTlv.get("DF22");
		// When DF22 carries a bracketed previous name, CardUtil.extractCommonName trims it before
		// conversion; otherwise the full value is used.
		return (String) CardUtil.toText(isIncludePreviousName() ? CardUtil.extractCommonName(name) : name);
	}

	public String getDateOfBirth() {
		if (this.personalInfoRawData == null || this.personalInfoRawData.length == 0) {
			return null;
		}
		HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		return (String) CardUtil.toText(personalInfoTlv.get("DF24"));
	}

	public String getGender() {
		if (this.personalInfoRawData == null || this.personalInfoRawData.length == 0) {
			return null;
		}
		HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		return (String) CardUtil.toText(personalInfoTlv.get("DF25"));
	}

	public String getMyNumber() {
		if (this.myNumberRawData == null || this.myNumberRawData.length == 0) {
			return null;
		}
		HashMap srcMap = TlvParser.parse(this.myNumberRawData, PiiTagConstants.MY_NUMBER_TAGS, false);
		// The value is looked up under the first entry of MY_NUMBER_TAGS, the same array that was
		// passed to the parser.
		Object value = srcMap.get(PiiTagConstants.MY_NUMBER_TAGS[0]);
		return (String) CardUtil.toText(value);
	}

	public String getMyNumberHashData() {
		try {
			if (this.myNumberRawData == null || this.myNumberRawData.length == 0) {
				return null;
			}
			// The bytes go through hex, CardUtil.normalizeHex and back before hashing, so the
			// digest covers the normalized form; getMyNumberRawData and getPromptedPiiHashData use
			// the same chain, and their results agree.
			return Base64.encodeToString(DigestUtil.digest(
					CardUtil.hexToBytes(CardUtil.normalizeHex(CardUtil.toHex(myNumberRawData)))), Base64.NO_WRAP);
		}
		catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	public String getMyNumberRawData() {
		if (this.myNumberRawData == null || this.myNumberRawData.length == 0) {
			return null;
		}
		return Base64.encodeToString(CardUtil.hexToBytes(CardUtil.normalizeHex(CardUtil.toHex(myNumberRawData))),
				Base64.NO_WRAP);
	}

	public String getMyNumberSignature() {
		if (this.signatureRawData == null || this.signatureRawData.length == 0) {
			return null;
		}
		HashMap signatureTlv = TlvParser.parse(this.signatureRawData, PiiTagConstants.SIGNATURE_TAGS, true);
		byte[] value = (byte[]) signatureTlv.get("DF33");
		return Base64.encodeToString(value, Base64.NO_WRAP);
	}

	public String getMyNumberVerifyingParams() {
		// Personal info is required as well as the certificate, because the hash half comes from
		// getCardPrintInfoHashData.
		if (this.personalInfoRawData == null || this.publicKeyCertRawData == null) {
			return null;
		}
		if (personalInfoRawData.length == 0 || this.publicKeyCertRawData.length == 0) {
			return null;
		}
		try {
			HashMap publicKeyCertTlv = TlvParser.parse(this.publicKeyCertRawData, PiiTagConstants.CERT_TAGS, true);
			return Base64.encodeToString(DigestUtil.buildVerifyingParams(
					CardUtil.encodeTlv(publicKeyCertTlv, PiiTagConstants.CERT_VERIFY_TAGS),
					Base64.decode(getCardPrintInfoHashData(), Base64.NO_WRAP)).getBytes(), Base64.NO_WRAP);
		}
		catch (Exception e) {
			// The catch covers every exception, not only IOException as in the sibling getters, so
			// any failure while building the parameters yields null.
			return null;
		}
	}

	public String getPreviousName() {
		if (this.personalInfoRawData == null || this.personalInfoRawData.length == 0) {
			return null;
		}
		HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		byte[] name = (byte[]) personalInfoTlv.get("DF22");
		// DF22 is read before this check but is used only once isIncludePreviousName has found
		// both full-width brackets.
		if (!isIncludePreviousName()) {
			return null;
		}
		String text = (String) CardUtil.toText(name);
		// For a name such as A［B］, start is 2 (just past ［) and end is 3 (the ］ found from there),
		// giving B. An end below zero means there is no closing bracket after the opening one, and
		// null is returned.
		int start = text.indexOf('\uff3b') + 1;
		int end = text.indexOf('\uff3d', start);
		return end < 0 ? null : text.substring(start, end);
	}

	public String getPromptedPiiHashData() {
		try {
			if (myNumberRawData == null || personalInfoRawData == null) {
				return null;
			}
			if (myNumberRawData.length == 0 || this.personalInfoRawData.length == 0) {
				return null;
			}

			HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);

			byte[] digestMyNumber = DigestUtil.digest(
					CardUtil.hexToBytes(CardUtil.normalizeHex(CardUtil.toHex(this.myNumberRawData))));

			byte[] digestCardPrintInfo = DigestUtil.digest(
					CardUtil.encodeTlv(personalInfoTlv, PiiTagConstants.PERSONAL_INFO_HASH_TAGS));

			// 両ハッシュ値をタグ DF31 / DF32 のTLVとして連結する
			String sourceCombined = "DF31" + String.format("%02X", digestMyNumber.length)
					+ CardUtil.toHex(digestMyNumber) + "DF32"
					+ String.format("%02X", digestCardPrintInfo.length) + CardUtil.toHex(digestCardPrintInfo);

			// With 32-byte digests, for example, each length field is 20 in hex, so the buffer
			// hashed here is 2+1+32 + 2+1+32 = 70 bytes. The two-digit format holds only lengths
			// up to 255.
			byte[] digest = DigestUtil.digest(CardUtil.hexToBytes(sourceCombined));
			return Base64.encodeToString(digest, Base64.NO_WRAP);
		}
		catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}

	public String getPromptedPiiRawData() {
		if (personalInfoRawData == null || myNumberRawData == null) {
			return null;
		}
		if (personalInfoRawData.length == 0 || myNumberRawData.length == 0) {
			return null;
		}
		// Joins the two Base64 strings with a comma and encodes that text again, so the result is
		// Base64 of ASCII text, not of card bytes.
		return Base64.encodeToString((getMyNumberRawData() + "," + getCardPrintInfoRawData()).getBytes(),
				Base64.NO_WRAP);
	}

	public String getPromptedPiiSignature() {
		if (signatureRawData == null || signatureRawData.length == 0) {
			return null;
		}
		HashMap signatureTlv = TlvParser.parse(this.signatureRawData, PiiTagConstants.SIGNATURE_TAGS, true);
		byte[] value = (byte[]) signatureTlv.get("DF33");
		return Base64.encodeToString(value, Base64.NO_WRAP);
	}

	public String getPromptedPiiVerifyingParams() {
		// Only the certificate is needed here; buildVerifyingParams gets null in place of a hash.
		if (publicKeyCertRawData == null || publicKeyCertRawData.length == 0) {
			return null;
		}
		try {
			HashMap publicKeyCertTlv = TlvParser.parse(this.publicKeyCertRawData, PiiTagConstants.CERT_TAGS, true);
			String verifyingParams = DigestUtil.buildVerifyingParams(
					CardUtil.encodeTlv(publicKeyCertTlv, PiiTagConstants.CERT_VERIFY_TAGS), null);
			return Base64.encodeToString(verifyingParams.getBytes(), Base64.NO_WRAP);
		} catch (IOException e) {
			return null;
		}
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultDetail() {
		return resultDetail;
	}

	public boolean isIncludePreviousName() {
		if (this.personalInfoRawData == null || this.personalInfoRawData.length == 0) {
			return false;
		}
		// True only when CardUtil.containsText finds both ［ and ］ in DF22; their order is not
		// checked here.
		HashMap personalInfoTlv = TlvParser.parse(personalInfoRawData, PiiTagConstants.PERSONAL_INFO_TAGS, true);
		byte[] name = (byte[]) personalInfoTlv.get("DF22");
		return CardUtil.containsText("\uff3b", name) && CardUtil.containsText("\uff3d", name);
	}

	public String toJson() {
		JSONObject objects = new JSONObject();
		try {
			objects.put("resultCode", CardUtil.toText(resultCode));
			objects.put("resultDetail", CardUtil.toText(resultDetail));
			// Each getter runs on its own, so the personal-info TLV is parsed many times in one
			// call, and a null from a getter is passed to CardUtil.jsonValue instead of being left
			// out.
			objects.put("allName", CardUtil.jsonValue(getAllName()));
			objects.put("commonName", CardUtil.jsonValue(getCommonName()));
			objects.put("previousName", CardUtil.jsonValue(getPreviousName()));
			objects.put("address", CardUtil.jsonValue(getAddress()));
			objects.put("dateOfBirth", CardUtil.jsonValue(getDateOfBirth()));
			objects.put("gender", CardUtil.jsonValue(getGender()));
			objects.put("isIncludePreviousName", CardUtil.jsonValue(isIncludePreviousName()));
			objects.put("myNumber", CardUtil.jsonValue(getMyNumber()));
			objects.put("getMyNumberSignature", CardUtil.jsonValue(getMyNumberSignature()));
			objects.put("getMyNumberRawData", CardUtil.jsonValue(getMyNumberRawData()));
			objects.put("getMyNumberHashData", CardUtil.jsonValue(getMyNumberHashData()));
			objects.put("getMyNumberVerifyingParams", CardUtil.jsonValue(getMyNumberVerifyingParams()));
			objects.put("getCardPrintInfoSignature", CardUtil.jsonValue(getCardPrintInfoSignature()));
			objects.put("getCardPrintInfoRawData", CardUtil.jsonValue(getCardPrintInfoRawData()));
			objects.put("getCardPrintInfoHashData", CardUtil.jsonValue(getCardPrintInfoHashData()));
			objects.put("getCardPrintInfoVerifyingParams", CardUtil.jsonValue(getCardPrintInfoVerifyingParams()));
			objects.put("getPromptedPiiSignature", CardUtil.jsonValue(getPromptedPiiSignature()));
			objects.put("getPromptedPiiRawData", CardUtil.jsonValue(getPromptedPiiRawData()));
			objects.put("getPromptedPiiHashData", CardUtil.jsonValue(getPromptedPiiHashData()));
			objects.put("getPromptedPiiVerifyingParams", CardUtil.jsonValue(getPromptedPiiVerifyingParams()));
		}
		catch (JSONException e) {
			// Keys put before a JSONException remain in the returned text.
			Log.w("itrustJpkiLibrary", "JSONException");
		}
		return objects.toString().replaceAll("/", "\\/");
	}
}
