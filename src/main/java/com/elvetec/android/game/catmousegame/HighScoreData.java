/*
 * Keeps two top-five score tables, one for Tom and one for Jerry, in static arrays ordered highest
 * first. These move to and from a properties file under the keys jerry_score0 to jerry_score4 and
 * tom_score0 to tom_score4. actorID, shared with the screens, decides which table addScore writes
 * to. readScoreInProperties overwrites both arrays from the file and saveScore writes all ten
 * values back, so scores added since the last save disappear if the file is read first.
 */
package com.elvetec.android.game.catmousegame;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import mtx.testmodels.StateInGame;

public class HighScoreData {

	public static final int[] highscoresJerry = new int[] {  0, 0, 0, 0, 0};
	public static final int[] highscoresTom = new int[]{  0, 0, 0, 0, 0};

	public static String file = ".tomjerryscore";
	public static int score = 0, numItem = 0,actorID;
	
	public static void readScoreInProperties(){
		//method for read score
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream("/sdcard/data/tomandjerry.properties")) {
			prop.load(in);
			for(int i=0;i<5;i++){
				highscoresJerry[i] = Integer.parseInt(prop.getProperty("jerry_score"+i));
			}
			
			for (int i = 0; i < 5; i++) {
				highscoresTom[i] = Integer.parseInt(prop.getProperty("tom_score"+i));
				
			}			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	

	/**
	 * ACTOR_TOM picks Tom's table; any other value picks Jerry's. Example: [50,40,30,20,10] plus
	 * 35 gives [50,40,35,30,20]. A score that does not beat a slot, ties included, is dropped.
	 */
	public static void addScore(int score) {
	
		if (actorID == StateInGame.ACTOR_TOM) {
		
			for (int i = 0; i < 5; i++) {
				if (highscoresTom[i] < score) {
					// Copies run from the bottom slot upward so each value moves before it is
					// overwritten, and the old fifth score falls off.
					for (int j = 4; j > i; j--)
						highscoresTom[j] = highscoresTom[j - 1];
					highscoresTom[i] = score;
					break;
				}
			}
			
		} else {
		
			for (int i = 0; i < 5; i++) {
				if (highscoresJerry[i] < score) {
					for (int j = 4; j > i; j--)
						highscoresJerry[j] = highscoresJerry[j - 1];
					highscoresJerry[i] = score;
					break;
				}
			}
			
		}
	}
	

	public static void saveScore() {
		Properties prop = new Properties();
		try (FileOutputStream out = new FileOutputStream("/sdcard/data/tomandjerry.properties")) {
			for (int i = 0; i < 5; i++) {
				prop.setProperty("jerry_score"+i, ""+highscoresJerry[i]);
			}

			for (int i = 0; i < 5; i++) {
				prop.setProperty("tom_score"+i, ""+highscoresTom[i]);
			}
			
			prop.store(out, null);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}
}
