/*
 * Checks Comm's static helpers under Robolectric: the recently played path list, the media type,
 * size and date text, and file-name splitting. The path list is the shared static filePathList,
 * saved and restored through the context, so each list test clears or reloads it before relying on
 * its contents.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CommTest {
	
	private final Context context = RuntimeEnvironment.getApplication();
	
	@Test
	public void recentlyPlayedListIsSavedAndRestored() throws IOException {
		Comm.initPathList(context);
		assertTrue(Comm.filePathList.isEmpty());
		File a = new File(context.getFilesDir(), "a.mp4");
		File b = new File(context.getFilesDir(), "b.mp3");
		assertTrue(a.createNewFile() && b.createNewFile());
		Comm.addPathList(a.getPath());
		Comm.addPathList(b.getPath());
		Comm.setPathList(context);
		
		Comm.filePathList.clear();
		Comm.initPathList(context);
		// Each add goes to the front, so b, added last, comes first after the save and reload.
		assertEquals(Arrays.asList(b.getPath(), a.getPath()), Comm.filePathList);
		
		Comm.clearPathList(context);
		Comm.addPathList("/sdcard/c.mp4");
		// c was only added in memory and never saved, so reloading after the clear must drop it.
		Comm.initPathList(context);
		assertTrue(Comm.filePathList.isEmpty());
	}
	
	@Test
	public void listKeepsThirtyNewestFirst() {
		Comm.filePathList.clear();
		// Thirty-one adds push out the oldest, /v/1, leaving /v/31 at index 0 and /v/2 at index
		// 29.
		for (int i = 1; i <= 31; i++) {
			Comm.addPathList("/v/" + i);
		}
		assertEquals(30, Comm.filePathList.size());
		assertEquals("/v/31", Comm.filePathList.get(0));
		assertEquals("/v/2", Comm.filePathList.get(29));
	}
	
	@Test
	public void delRemovesEveryMatchAndRenameTheFirst() {
		Comm.filePathList.clear();
		Comm.filePathList.addAll(Arrays.asList("a", "a", "b", "a"));
		Comm.delPathList("a");
		assertEquals(Arrays.asList("b"), Comm.filePathList);
		
		Comm.filePathList.clear();
		Comm.filePathList.addAll(Arrays.asList("x", "y", "x"));
		// Only the first x, at index 0, becomes z, while the x at index 2 stays.
		Comm.renamePathList("x", "z");
		assertEquals(Arrays.asList("z", "y", "x"), Comm.filePathList);
	}
	
	@Test
	public void mediaTypeFollowsTheExtension() {
		assertTrue(Comm.isVideo("movie.mp4"));
		assertFalse(Comm.isAudio("movie.mp4"));
		assertTrue(Comm.isVideo("song.mp3"));
		assertTrue(Comm.isAudio("song.mp3"));
		assertTrue(Comm.isVideo("CLIP.MKV"));
		assertTrue(Comm.isAudio("Song.FLAC"));
		assertFalse(Comm.isVideo("notes.txt"));
		assertFalse(Comm.isAudio("notes.txt"));
		// A bare name with no dot has no extension, so "mp4" matches neither list.
		assertFalse(Comm.isVideo("mp4"));
		assertFalse(Comm.isAudio("mp3"));
	}
	
	@Test
	public void convertStorageAtEachUnitsBounds() {
		// 1023 stays in bytes, and 1024 starts KB with one decimal, as in 1536 / 1024 = 1.5.
		assertEquals("1023 B", Comm.convertStorage(1023));
		assertEquals("1.0 KB", Comm.convertStorage(1024));
		assertEquals("1.5 KB", Comm.convertStorage(1536));
		assertEquals("100.0 KB", Comm.convertStorage(100 * 1024));
		// Above 100 of a unit the decimal is dropped: 100 KB shows 100.0, but 101 KB shows 101.
		assertEquals("101 KB", Comm.convertStorage(101 * 1024));
		assertEquals("1.0 MB", Comm.convertStorage(1024 * 1024));
		assertEquals("150 MB", Comm.convertStorage(150L * 1024 * 1024));
		assertEquals("1.0 GB", Comm.convertStorage(1024L * 1024 * 1024));
	}
	
	@Test
	@Config(qualifiers = "de-rDE")
	public void formatDateStringFollowsTheLocale() {
		// Fixing the default zone to UTC makes the expected text the same on every machine, and
		// the de-DE qualifier gives the dotted, day-first short form.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		assertEquals("01.01.21 15:04", Comm.formatDateString(context, 1609513440000L));
	}
	
	@Test
	public void fileNames() {
		assertEquals("mp4", Comm.getExtFromFilename("my.movie.mp4"));
		assertEquals("my.movie", Comm.getNameFromFilename("my.movie.mp4"));
		assertFalse(Comm.isNormalFile("/mnt/sdcard/.android_secure"));
		assertTrue(Comm.isNormalFile("/mnt/sdcard/movie.mp4"));
	}
	
	@Test
	public void namesWithNoDotOrATrailingDot() {
		assertEquals("", Comm.getExtFromFilename("README"));
		assertEquals("", Comm.getNameFromFilename("README"));
		// A trailing dot gives an empty extension and keeps the name before the dot.
		assertEquals("", Comm.getExtFromFilename("movie."));
		assertEquals("movie", Comm.getNameFromFilename("movie."));
	}
}
