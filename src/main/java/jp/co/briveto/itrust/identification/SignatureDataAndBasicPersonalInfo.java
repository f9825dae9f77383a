/*
 * Pairs one SignatureData with one BasicPersonalInfo under a shared result code and detail, built
 * either by the constructor or by IntentParser from an Intent. The getters return the stored
 * references unchanged, so callers share those objects.
 */
package jp.co.briveto.itrust.identification;

import android.content.Intent;

import util.IntentParser;

/**
 * 署名情報と一部の個人情報を保持するクラスです。
 *
 */
public class SignatureDataAndBasicPersonalInfo {

	private int resultCode;
	private String resultDetail;
	private SignatureData signatureData; // 署名情報
	private BasicPersonalInfo basicPersonalInfo; // 一部の個人情報

	/**
	 * Intentより署名情報と一部の個人情報の配列へのパースを行います。
	 * @param i 解析するIntent
	 * @return 署名情報と一部の個人情報の配列
	 */
	public static SignatureDataAndBasicPersonalInfo[] parseIntentToSignatureDataAndBasicPersonalInfo(Intent i) {
		// Parsing is left entirely to IntentParser; this method adds no checks of its own.
		return IntentParser.parseSignatureDataAndBasicPersonalInfo(i);
	}

	public SignatureDataAndBasicPersonalInfo(int resultCode, String resultDetail, SignatureData signatureData,
			BasicPersonalInfo basicPersonalInfo) {
		this.resultCode = resultCode;
		this.resultDetail = resultDetail;
		this.signatureData = signatureData;
		this.basicPersonalInfo = basicPersonalInfo;
	}

	/**
	 * 個人情報を取得します。
	 * @return 個人情報を取得します。
	 */
	public BasicPersonalInfo getBasicPersonalInfo() {
		return basicPersonalInfo == null ? null : basicPersonalInfo;
	}

	/**
	 * 処理結果を取得します。
	 * @return 処理結果を取得します。
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * 処理結果詳細を取得します。
	 * @return 処理結果詳細を取得します。
	 */
	public String getResultDetail() {
		return resultDetail;
	}

	/**
	 * 署名情報を取得します。
	 * @return 署名情報を取得します。
	 */
	public SignatureData getSignatureData() {
		return signatureData == null ? null : signatureData;
	}
}
