/*
 * Serializable holder for player settings and progress; the constructor starts every counter at
 * zero, turns music and sound on, and fills playerName and the three names with empty strings.
 */
package com.bradeza.reussite;

import java.io.Serializable;

public final class SaveData implements Serializable {

	private int level;
	private int stars;
	private int coins;
	private boolean musicOn;
	private String playerName;
	private boolean soundOn;
	private int bestTime;
	private int moves;
	private int hints;
	private String[] names;
	
	public SaveData() { 
		level = 0;
		stars = 0;
		coins = 0;
		musicOn = true;
		playerName = "";
		soundOn = true;
		this.bestTime = 0;
		this.moves = 0;
		this.hints = 0;
		
		names = new String[3];
		names[0] = "";
		names[1] = "";
		names[2] = "";
	}
}
