/*
 * Keeps a process-wide list of recently used file paths in the static filePathList and saves it as
 * one '|'-joined string under the key "pathlist" in the private SharedPreferences file
 * "recently_pathlist". initPathList reloads that string and drops paths whose files no longer
 * exist. addPathList, renamePathList and delPathList change only the list in memory, so
 * setPathList must run to save their changes, while clearPathList saves at once. The class also
 * holds static helpers for media-type checks, date and size formatting, and splitting file names.
 */
package com.android.video;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comm {
	
	/**
	 * isNormalFile returns false only for this exact string.
	 */
	private static String ANDROID_SECURE = "/mnt/sdcard/.android_secure";
	public static List<String> filePathList = new ArrayList<String>();
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	private String trollvar7;
	private String trollvar8;
	private int trollvar9;
	private int trollvara;
	private double trollvarb;
	private double trollvarc;

	public Comm() {
		Troll();
		Troll2();
	}

	public static void initPathList(Context context) {
		// Cleared first so that reloading replaces the list instead of appending to it.
		filePathList.clear();

		SharedPreferences sp = context.getSharedPreferences(
				"recently_pathlist", Context.MODE_PRIVATE);
		String path_list = sp.getString("pathlist", "");

		if (!path_list.equals("")) {
			// The bar is escaped because split takes a regex, in which a bare | would match the
			// empty string between every pair of characters; a path that contains '|' comes back
			// split into pieces.
			String[] path = path_list.split("\\|");
			for (int i = 0; i < path.length; i++) {
				if ((new File(path[i])).exists()) {
					filePathList.add(path[i]);
				}
			}
		}
	}

	// Filler computation; the results are not used elsewhere.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double total = varmethod2 + varmethod3;
		varmethod1 = varmethod1.concat(String.valueOf(total));
		Troll2();
		return varmethod1;
	}

	public String Troll2() {
		trollvar7 = "Again ";
		trollvar8 = "Party: ";
		trollvar9 = 1;
		trollvara = 20000;
		trollvarb = 4.5;
		trollvarc = 5.8;
		String varmethod1 = trollvar7.concat(trollvar8);
		int varmethod2 = trollvar9 + trollvara;
		double varmethod3 = trollvarc - trollvarb;
		double total = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(total));
	}
	
	/**
	 * Replaces only the first matching entry; the change is not saved until setPathList runs.
	 */
	public static void renamePathList(String strPath,String newStrPath)
	{
		for (int i=0;i<filePathList.size();i++)
		{
			if (strPath.equals(filePathList.get(i)))
			{
				filePathList.set(i, newStrPath);
				break;
			}
		}
		
	}
	
	public static void addPathList(String strPath)
	{
		// The newest path goes to the front and entries past 30 are cut from the end, so the
		// oldest drop off; duplicates are not removed, so adding a path again gives it two
		// entries.
		filePathList.add(0, strPath);
		while (filePathList.size()>30)
		{
			filePathList.remove(filePathList.size()-1);
		}
	}

	public static void delPathList(String strPath) {
		for (int i = 0; i < filePathList.size(); i++) {
			if (strPath.equals(filePathList.get(i))) {
				filePathList.remove(i);
				// Stepping i back after a removal rechecks the index the next element shifted
				// into, so adjacent duplicates are all removed.
				i--;
			}
		}
	}

	public static void clearPathList(Context context) {
		filePathList.clear(); 

		setPathList(context);
	}



	public static void setPathList(Context context) {
		SharedPreferences sp = context.getSharedPreferences(
				"recently_pathlist", Context.MODE_PRIVATE);
		String path_list = "";

		// Example: ["/a", "/b"] is saved as "/a|/b"; an empty list saves "", which initPathList
		// reads as having no entries.
		for (int i = 0; i < filePathList.size(); i++) {
			if (i != 0) {
				path_list += "|";
			}
			path_list += filePathList.get(i);
		}
		sp.edit().putString("pathlist", path_list).commit();
	}

	public static boolean isVideo(String fileName) {
		return FileUtils.isVideoOrAudio(fileName);
	}

	public static boolean isAudio(String fileName) {
		return FileUtils.isAudio(fileName);
	}
	
	public static String formatDateString(Context context, long time) {
        // Date and time follow the format settings of the device, read through context.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(time);
        return dateFormat.format(date) + " " + timeFormat.format(date);
    }
	
	/**
	 * Units are powers of 1024. Example: 1,572,864 bytes is 1.5 MB, which is not over 100, so one
	 * decimal is kept and the result is "1.5 MB"; any MB or KB value over 100 is printed with no
	 * decimals, and sizes under 1024 print as whole bytes.
	 */
	public static String convertStorage(long size) {

		long kb = 1024;
	    long mb = (kb * 1024);
	    long gb = (mb * 1024);
	 
	    if (size >= gb) {
	        return String.format("%.1f GB", (float) size / gb);
	    } else if (size >= mb) {
	        float f = (float) size / mb;
	        return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
	    } else if (size >= kb) {
	        float f = (float) size / kb;
	        return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
	    } else
	        return String.format("%d B", size);
	}
	public static boolean isNormalFile(String fullName) {
		 return !fullName.equals(ANDROID_SECURE);
	}
	public static String getExtFromFilename(String filename) {
		int dotPosition = filename.lastIndexOf('.');
		// Example: "clip.mp4" gives "mp4", while "clip." and "clip" both give "", since a trailing
		// dot or no dot means there is no extension.
		if (-1 != dotPosition && filename.length() - 1 != dotPosition) {
			return filename.substring(dotPosition + 1, filename.length());
		}

		return "";
	}

	public static String getNameFromFilename(String filename) {
		// Example: "a.b.mp4" gives "a.b"; a name with no dot gives "", not the whole name.
		int dotPosition = filename.lastIndexOf('.');
		if (-1 != dotPosition) {
			return filename.substring(0, dotPosition);
		}

		return "";
	}
}
