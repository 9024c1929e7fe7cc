/*
 * Holds one file or directory entry in public fields that callers fill in and read directly. Its
 * defaults describe a directory with empty id, path and name, and zero count, date and size.
 */
package com.android.video;

public class FileItem {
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
	public String id = "";
	public String filePath = "";
	public String fileName = "";
	/**
	 * Starts true, so code that builds an entry for a plain file must set it to false.
	 */
	public boolean isDir = true;
	public int iCount = 0;
	public long ModifiedDate = 0L;
	public long fileSize = 0L;
	
	public FileItem() {
		Troll();
		Troll2();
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
}
