/*
 * Stores app settings as key-value pairs in the private SharedPreferences file "myprefs" through
 * one shared instance. getInstance creates that instance on its first call and keeps the Context
 * it was given, so later calls ignore their Context argument. Each setter opens a fresh editor,
 * writes one key and commits at once. Each getter reads the same key and returns a fixed default
 * when the key is absent. Similar names such as CurrentItemZakhrafa and ZakhrafaCurrentItem are
 * separate keys, so they never share a value.
 */
package com.qualaZo.Tools.NicknameGenerator.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class AplicationPrefs {
	public static final String PREF_NAME = "keybord";
	/**
	 * Created lazily and stays null until the first getInstance call.
	 */
	private static AplicationPrefs prefs = null;
	/**
	 * Every preferences lookup goes through this Context, which is held for the life of the single
	 * instance.
	 */
	protected Context context;

	private AplicationPrefs(Context context) {
		this.context = context;
	}

	/**
	 * When an instance already exists it is returned unchanged, so the Context passed on any call
	 * after the first has no effect.
	 */
	public static AplicationPrefs getInstance(Context context) {
		if (prefs == null) {
			prefs = new AplicationPrefs(context);
		}
		return prefs;
	}

	public void setCurrentItemsZakhrafa(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("CurrentItemZakhrafa", currentItem);

		// commit() writes to storage before it returns, and its boolean success result is
		// discarded here and in every other setter.
		prefsEditor.commit();
	}

	public int getCurrentItemsZakhrafa() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("CurrentItemZakhrafa", 0);
	}
	public void setCurrentItems(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("CurrentItem", currentItem);
		prefsEditor.commit();
	}

	public int getCurrentItems() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("CurrentItem", 0);
	}

	public void setCurrentFont(int currentfont) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("CurrentFont", currentfont);
		prefsEditor.commit();
	}

	public int getCurrentFont() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("CurrentFont", 0);

	}

	public void setCurrentFontEnglish(int currentfontEnglish) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("CurrentFontEnglish", currentfontEnglish);
		prefsEditor.commit();
	}

	public int getCurrentFontEnglish() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("CurrentFontEnglish", 0);

	}

	public Boolean getFontBoolean() {
		// Opens the same "myprefs" file as getPrefs, so it sees what setFontBoolean writes. The
		// value is boxed as a Boolean and is false when never set.
		SharedPreferences pref = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
		return pref.getBoolean("ischeqe", false);
	}

	public void setFontBoolean(Boolean isCheque) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putBoolean("ischeqe", isCheque);
		prefsEditor.commit();
	}

	public void setIsAR(boolean isAR) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putBoolean("IsAR", isAR);
		prefsEditor.commit();
	}
	public boolean getIsAR() {
		SharedPreferences pref = getPrefs();
		return pref.getBoolean("IsAR", false);
	}
	public void setIsZAR(boolean isZAR) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putBoolean("IsZAR", isZAR);
		prefsEditor.commit();
	}
	public boolean getIsZAR() {
		SharedPreferences pref = getPrefs();
		return pref.getBoolean("IsZAR", false);
	}
	public void setIsHrf(boolean isHrf) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putBoolean("IsHrf", isHrf);
		prefsEditor.commit();
	}
	public boolean getIsHrf() {
		SharedPreferences pref = getPrefs();
		// Unlike the other boolean flags in this class, this one reads as true until a value is
		// stored.
		return pref.getBoolean("IsHrf", true);
	}

	public void setZakhrafaCurrentItems(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("ZakhrafaCurrentItem", currentItem);

		prefsEditor.commit();
	}

	public int getZakhrafaCurrentItems() {
		SharedPreferences pref = getPrefs();
		// This key defaults to 1 and EnglishCurrentItem below defaults to 2, while the other index
		// keys default to 0.
		return pref.getInt("ZakhrafaCurrentItem", 1);
	}
	
	public void setEnglishCurrentItems(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("EnglishCurrentItem", currentItem);

		prefsEditor.commit();
	}

	public int getEnglishCurrentItems() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("EnglishCurrentItem", 2);
	}
	
	public void setZCurrentItems(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("ZCurrentItem", currentItem);

		prefsEditor.commit();
	}

	public int getZCurrentItems() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("ZCurrentItem", 0);
	
	}
	public void setEnglishZCurrentItems(int currentItem) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("EnglishZCurrentItem", currentItem);

		prefsEditor.commit();
	}

	public int getEnglishZCurrentItems() {
		SharedPreferences pref = getPrefs();
		return pref.getInt("EnglishZCurrentItem", 0);
	}
	
	public void setColorPalet(int color) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putInt("ColorPalet", color);

		prefsEditor.commit();
	}
	
	
	public int getColorPalet() {
		SharedPreferences pref = getPrefs();
		// Reads as -1 until a color value has been stored.
		return pref.getInt("ColorPalet", -1);
	}

	
	public void setLeftChar(String leftchar) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putString("LeftChar", leftchar);

		prefsEditor.commit();
	}
	
	
	public String  getLeftChar() {
		SharedPreferences pref = getPrefs();
		// The left and right characters and their Two variants use four separate keys, but they
		// share the same pair of default characters.
		return pref.getString("LeftChar", "꧁");
	}
	
	

	public void setRightChar(String rightChar) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putString("RightChar", rightChar);

		prefsEditor.commit();
	}
	
	
	public String  getRightChar() {
		SharedPreferences pref = getPrefs();
		return pref.getString("RightChar", "꧂");
	}
	
	
	public void setLeftCharTwo(String leftchar) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putString("LeftCharTwo", leftchar);

		prefsEditor.commit();
	}
	
	
	public String  getLeftCharTwo() {
		SharedPreferences pref = getPrefs();
		return pref.getString("LeftCharTwo", "꧁");
	}
	
	

	public void setRightCharTwo(String rightChar) {
		Editor prefsEditor = getPrefsEditor();
		prefsEditor.putString("RightCharTwo", rightChar);

		prefsEditor.commit();
	}
	
	
	public String  getRightCharTwo() {
		SharedPreferences pref = getPrefs();
		return pref.getString("RightCharTwo", "꧂");
	}

	protected SharedPreferences getPrefs() {
		// Every getter and setter reads this file, and MODE_PRIVATE limits it to this app.
		return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
	}

	protected Editor getPrefsEditor() {
		// A new editor is made on each call, so each setter's change is separate and takes effect
		// only when that setter commits.
		return getPrefs().edit();
	}

}
