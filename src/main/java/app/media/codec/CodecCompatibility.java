/*
 * Builds three static lookup tables once, when the class loads, and exposes them as public raw
 * HashMaps. compatibleLevels and levelCompatibility map an Integer key to a HashSet of Integers.
 * mimeTypeLevels maps a video MIME string to an inner map from VideoProfile to an Integer. Callers
 * look up twice, first by MIME type and then by profile, and get null at either step when the key
 * is missing.
 */
package app.media.codec;

import app.camera.ui.VideoProfile;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public abstract class CodecCompatibility {
	/**
	 * Keys 8 and 10 each map only to themselves, while key 0 maps to both 8 and 10.
	 */
	public static final HashMap compatibleLevels;
	/**
	 * Keys run from 0 to 6. Key 0 maps to {0,1,2,3,4} and key 2 maps to {1,2,3,4}. Every other key
	 * maps to a single value, such as 5 to {3} and 6 to {4}.
	 */
	public static final HashMap levelCompatibility;
	// Maps each video MIME type to the codec profile used for every video profile kind
	public static final HashMap mimeTypeLevels = new HashMap();

	static {
		HashMap hashMap = new HashMap();
		compatibleLevels = hashMap;
		Integer numValueOf = 8;
		hashMap.put(numValueOf, new HashSet(Collections.singletonList(numValueOf)));
		Integer numValueOf2 = 10;
		hashMap.put(numValueOf2, new HashSet(Collections.singletonList(numValueOf2)));
		Integer numValueOf3 = 0;
		hashMap.put(numValueOf3, new HashSet(Arrays.asList(numValueOf, numValueOf2)));
		HashMap map = new HashMap();
		levelCompatibility = map;
		Integer numValueOf4 = 1;
		Integer numValueOf5 = 2;
		Integer numValueOf6 = 3;
		Integer numValueOf7 = 4;
		map.put(numValueOf3, new HashSet(Arrays.asList(numValueOf3, numValueOf4, numValueOf5, numValueOf6, numValueOf7)));
		map.put(numValueOf4, new HashSet(Collections.singletonList(numValueOf3)));
		map.put(numValueOf5, new HashSet(Arrays.asList(numValueOf4, numValueOf5, numValueOf6, numValueOf7)));
		map.put(numValueOf6, new HashSet(Collections.singletonList(numValueOf4)));
		map.put(numValueOf7, new HashSet(Collections.singletonList(numValueOf5)));
		Integer numValueOf8 = 5;
		map.put(numValueOf8, new HashSet(Collections.singletonList(numValueOf6)));
		Integer numValueOf9 = 6;
		map.put(numValueOf9, new HashSet(Collections.singletonList(numValueOf7)));
		HashMap map2 = new HashMap();
		map2.put(numValueOf3, numValueOf4);
		map2.put(numValueOf4, numValueOf6);
		map2.put(numValueOf5, numValueOf7);
		map2.put(numValueOf6, numValueOf8);
		map2.put(numValueOf7, numValueOf9);
		HashMap map3 = new HashMap();
		// The same four VideoProfile keys fill the hevc, av01 and vp9 tables. The hevc and av01
		// tables are identical, while vp9 gives 4 for hlg and 16384 for hdr10Plus.
		VideoProfile videoProfile = VideoProfile.sdr;
		map3.put(videoProfile, numValueOf4);
		VideoProfile videoProfile2 = VideoProfile.hlg;
		map3.put(videoProfile2, numValueOf5);
		VideoProfile videoProfile3 = VideoProfile.hdr10;
		map3.put(videoProfile3, 4096);
		VideoProfile videoProfile4 = VideoProfile.hdr10Plus;
		map3.put(videoProfile4, 8192);
		HashMap map4 = new HashMap();
		map4.put(videoProfile, numValueOf4);
		map4.put(videoProfile2, numValueOf5);
		map4.put(videoProfile3, 4096);
		map4.put(videoProfile4, 8192);
		HashMap map5 = new HashMap();
		map5.put(videoProfile, numValueOf4);
		map5.put(videoProfile2, numValueOf7);
		map5.put(videoProfile3, 4096);
		map5.put(videoProfile4, 16384);
		HashMap map6 = new HashMap();
		// The Dolby Vision table holds only the two dolbyVision keys, so looking up sdr, hlg,
		// hdr10 or hdr10Plus under that MIME type gives null.
		map6.put(VideoProfile.dolbyVision10Bit, 256);
		map6.put(VideoProfile.dolbyVision8Bit, 512);
		mimeTypeLevels.put("video/hevc", map3);
		mimeTypeLevels.put("video/av01", map4);
		mimeTypeLevels.put("video/x-vnd.on2.vp9", map5);
		mimeTypeLevels.put("video/dolby-vision", map6);
	}
}
