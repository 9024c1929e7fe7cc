/*
 * Looks up the lower-cased extension in one fixed list for audio and another for video.
 * isVideoOrAudio accepts a match in either list, so every audio name also counts as
 * video-or-audio.
 */
package com.android.video;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Media types judged by the file name's extension, whatever its case.
 */
public class FileUtils {
	
	private static final List<String> AUDIO_EXTS = Arrays.asList("mp3", "wav", "ogg", "oga", "aac",
			"flac", "m4a", "amr", "awb", "mid", "midi", "wma", "opus", "3ga", "mka");
	
	private static final List<String> VIDEO_EXTS = Arrays.asList("mp4", "3gp", "3g2", "mkv", "avi",
			"mov", "flv", "wmv", "mpg", "mpeg", "m4v", "webm", "ts", "rmvb", "rm", "asf", "vob");
	
	public static boolean isAudio(String fileName) {
		// Locale.ROOT keeps the lower-casing independent of the device language, so a Turkish
		// locale still turns "MIDI" into "midi".
		return AUDIO_EXTS.contains(Comm.getExtFromFilename(fileName).toLowerCase(Locale.ROOT));
	}
	
	public static boolean isVideoOrAudio(String fileName) {
		return VIDEO_EXTS.contains(Comm.getExtFromFilename(fileName).toLowerCase(Locale.ROOT))
				|| isAudio(fileName);
	}
}
