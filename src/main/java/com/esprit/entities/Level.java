/*
 * Quiz entry persisted by Sugar ORM through SugarRecord, holding the brand name expected as the
 * answer, drawable ids for the grid logo and the large dialog image, its level number and a
 * finished flag.
 */
package com.esprit.entities;

import android.content.Context;

import com.orm.SugarRecord;

public class Level extends SugarRecord {

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean getFinit() {
		return finit;
	}

	public void setFinit(boolean finit) {
		this.finit = finit;
	}

	String name;
	int image;
	int imageBig;
	int level;
	/**
	 * Set to true once the player types the matching name; the grid then shows a check and clicks
	 * on this row are refused.
	 */
	boolean finit;

	public Level(Context c,String name, int image, int imageB,int level,boolean finit) {
		this.name = name;
		this.image = image;
		this.imageBig = imageB;
		this.level = level;
		this.finit = finit;
	}

	public int getImageBig() {
		return imageBig;
	}

	public void setImageBig(int imageBig) {
		this.imageBig = imageBig;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

	public Level(Context context) {
	}

	/**
	 * Sugar builds each row it reads through this constructor.
	 */
	public Level() {
	}
}
