/*
 * Drives HighScoreData's static tables directly. addScore inserts into the table of the current
 * actorID only. The second test saves the tables, alters them and reads the file back. It then
 * deletes the file and checks that a read leaves the tables as they were.
 */
package com.elvetec.android.game.catmousegame;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Test;

import mtx.testmodels.StateInGame;

/**
 * The top five of each actor and the file that keeps them.
 */
public class HighScoreDataTest {

	@Test
	public void addScoreKeepsTheTopFiveOfTheActorLastPlayed() {
		// Both tables start the same, so the Jerry table shows whether Tom's scores leak into it.
		int[] tom = { 50, 40, 30, 20, 10 };
		System.arraycopy(tom, 0, HighScoreData.highscoresTom, 0, 5);
		System.arraycopy(tom, 0, HighScoreData.highscoresJerry, 0, 5);
		HighScoreData.actorID = StateInGame.ACTOR_TOM;
		// 35 slots in after 40, giving 50 40 35 30 20. Then 60 goes on top and pushes 20 out.
		// Last, 20 is below the lowest, 30, and is dropped.
		HighScoreData.addScore(35);
		HighScoreData.addScore(60);
		HighScoreData.addScore(20);
		assertArrayEquals(new int[] { 60, 50, 40, 35, 30 }, HighScoreData.highscoresTom);
		assertArrayEquals(tom, HighScoreData.highscoresJerry);
		HighScoreData.actorID = StateInGame.ACTOR_JERRY;
		// 5 is below the lowest, 10, and is dropped. 15 replaces 10.
		HighScoreData.addScore(5);
		HighScoreData.addScore(15);
		assertArrayEquals(new int[] { 50, 40, 30, 20, 15 }, HighScoreData.highscoresJerry);
	}

	@Test
	public void scoresAreSavedAndReadBackAndAMissingFileKeepsThem() {
		new File("/sdcard/data").mkdirs();
		int[] jerry = { 9, 8, 7, 6, 5 }, tom = { 90, 80, 70, 60, 50 };
		System.arraycopy(jerry, 0, HighScoreData.highscoresJerry, 0, 5);
		System.arraycopy(tom, 0, HighScoreData.highscoresTom, 0, 5);
		HighScoreData.saveScore();
		// Changing one entry of each after saving proves the read replaces them from the file.
		HighScoreData.highscoresJerry[0] = 0;
		HighScoreData.highscoresTom[4] = 0;
		HighScoreData.readScoreInProperties();
		assertArrayEquals(jerry, HighScoreData.highscoresJerry);
		assertArrayEquals(tom, HighScoreData.highscoresTom);
		// With the file gone, the read keeps the tables as they were.
		new File("/sdcard/data/tomandjerry.properties").delete();
		HighScoreData.readScoreInProperties();
		assertArrayEquals(tom, HighScoreData.highscoresTom);
	}
}
