/*
 * Plain holder for one favourite SMS row; author starts as an empty string.
 */
package com.sm.hindisms;

public final class FavoriteItem {
	String id;
	String text;
	String language;
	String flag;
	String author;
	
	public FavoriteItem(){
		author = "";
	}

}
