/*
 * Central static store for the game's graphics, fonts and audio. load() reads each fixed texture
 * file, cuts it into TextureRegions by pixel rectangles, creates both bitmap fonts and all music
 * and sound objects, and sets looping and volume on the music. The region, font and audio fields
 * stay null until load() has run, and screens read them directly. Texture atlases and the UI skin
 * are instead created on the first call to their getters and cached in static fields for later
 * calls.
 */
package com.elvetec.android.game.catmousegame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {
	/**
	 * One sheet holding the menu and choice backgrounds plus the button images; the regions below
	 * are cut from it by x, y, width and height in pixels, with y counted from the top of the
	 * image.
	 */
	public static Texture mainMenu;
	public static TextureRegion bgMenuRegion, spaceRegion, startGameRegion,
			startGameRegionPress, highScoreRegion, highScoreRegionPress,
			exitGameRegion, exitGameRegionPress, soundOff, soundOn, btnHelp,
			btnNext, help1Region, help2Region, help3Region;

	public static TextureRegion bgChoiceActor, choicePress, choiceRegion;

	public static Texture bgSettings;
	public static TextureRegion bgMainGameJerryRegion, bgMainGameTomRegion,
			subBgMainGameTomRegion, bgHighScore;

	public static Texture mainLoseWin;
	public static TextureRegion bgLoseRegion, bgWinRegion, btnBackMenuRegion,
			btnBackMenuPress, btnScoreRegion, btnScorePress;

	/**
	 * Each atlas stays null until its matching getter runs, so reading the field directly before
	 * that gives null.
	 */
	public static TextureAtlas dayMacAtlas;
	public static TextureAtlas jerryAtlas;
	public static TextureAtlas tomAtlas;
	public static TextureAtlas ballAtlas;
	public static TextureAtlas itemAtlas;

	/*
	 * font
	 */
	public static BitmapFont fontString, fontNumber;

	/*
	 * sound and Music
	 */
	public static Music musicMenu, musicJerry, musicTom, lose;
	public static Sound tomThrow, ballHit, pickFood, jerryThrow, miss;

	private static final String FILE_JERRY_ATLAS = "data/jerry.txt";
	private static final String FILE_TOM_ATLAS = "data/tom.txt";
	private static final String FILE_BALL_ATLAS = "data/ball.txt";
	private static final String FILE_ITEM_ATLAS = "data/item.txt";
	private static final String FILE_DAYMAC_ATLAS = "data/daymac.txt";
	private static final String FILE_UI_SKIN = "skin/uiskin.json";
	public static Skin skin;

	/**
	 * Creates a new Texture on every call with no caching, so calling it twice for one file loads
	 * that file twice.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void load() {
		// load menu
		mainMenu = loadTexture("data/mainmenu.png");
		// The menu background is the lower half of the sheet, rows 480 to 959, while bgChoiceActor
		// below uses the upper half, rows 0 to 479.
		bgMenuRegion = new TextureRegion(mainMenu, 0, 480, 800, 480);
		spaceRegion = new TextureRegion(mainMenu, 800, 400, 50, 50);
		// Normal and pressed button images sit in one column at x 815, each 170 by 60, alternating
		// down the sheet.
		startGameRegion = new TextureRegion(mainMenu, 815, 0, 170, 60);
		startGameRegionPress = new TextureRegion(mainMenu, 815, 57, 170, 60);
		highScoreRegion = new TextureRegion(mainMenu, 815, 115, 170, 60);
		highScoreRegionPress = new TextureRegion(mainMenu, 815, 173, 170, 60);
		exitGameRegion = new TextureRegion(mainMenu, 815, 230, 170, 60);
		exitGameRegionPress = new TextureRegion(mainMenu, 815, 288, 170, 60);
		soundOff = new TextureRegion(mainMenu, 816, 640, 75, 75);
		soundOn = new TextureRegion(mainMenu, 816, 560, 75, 75);
		btnHelp = new TextureRegion(mainMenu, 816, 479, 65, 65);
		btnNext = new TextureRegion(mainMenu, 816, 718, 115, 105);

		// Each help image gets its own Texture, which is reachable only through its region's
		// texture.
		help1Region = new TextureRegion(loadTexture("data/help1.png"), 0, 0,
				800, 480);
		help2Region = new TextureRegion(loadTexture("data/help2.png"), 0, 0,
				800, 480);
		help3Region = new TextureRegion(loadTexture("data/help3.png"), 0, 0,
				800, 480);

		// choice actor
		bgChoiceActor = new TextureRegion(mainMenu, 0, 0, 800, 480);
		choicePress = new TextureRegion(mainMenu, 810, 350, 65, 45);
		choiceRegion = new TextureRegion(mainMenu, 810, 415, 65, 45);

		// main game jerry
		bgMainGameJerryRegion = new TextureRegion(
				loadTexture("data/backgroundjerry.png"), 0, 0, 800, 480);
		// The false argument leaves glyphs unflipped, which matches libGDX's y-up drawing.
		fontString = new BitmapFont(Gdx.files.internal("data/font/font2.fnt"),
				Gdx.files.internal("data/font/font2.png"), false);
		fontNumber = new BitmapFont(
				Gdx.files.internal("data/font/fontplay.fnt"),
				Gdx.files.internal("data/font/fontplay.png"), false);

		// main game tom
		bgMainGameTomRegion = new TextureRegion(
				loadTexture("data/tomscreen1.png"), 0, 0, 800, 480);
		subBgMainGameTomRegion = new TextureRegion(
				loadTexture("data/subbgtom.png"), 0, 0, 800, 480);
		// bgSettings
		bgSettings = loadTexture("data/bgsetting.png");
		bgHighScore = new TextureRegion(bgSettings, 0, 0, 800, 480);

		// lost and won
		mainLoseWin = loadTexture("data/tomwinlose.png");
		// The lose background fills the top 480 rows of this sheet and the win background the next
		// 480; the buttons sit to the right, starting at x 802.
		bgLoseRegion = new TextureRegion(mainLoseWin, 0, 0, 800, 480);
		bgWinRegion = new TextureRegion(mainLoseWin, 0, 480, 800, 480);
		btnBackMenuRegion = new TextureRegion(mainLoseWin, 802, 0, 214, 43);
		btnBackMenuPress = new TextureRegion(mainLoseWin, 802, 64, 214, 43);
		btnScoreRegion = new TextureRegion(mainLoseWin, 802, 130, 214, 43);
		btnScorePress = new TextureRegion(mainLoseWin, 802, 192, 214, 43);

		/*
		 * loadsound and music
		 */
		musicMenu = Gdx.audio.newMusic(Gdx.files
				.internal("data/sound/menubg.mp3"));

		musicJerry = Gdx.audio.newMusic(Gdx.files
				.internal("data/sound/jerrybg.mp3"));
		musicTom = Gdx.audio.newMusic(Gdx.files
				.internal("data/sound/tombg.mp3"));

		lose = Gdx.audio.newMusic(Gdx.files
				.internal("data/sound/thua_sound.mp3"));

		musicMenu.setLooping(true);
		musicMenu.setVolume(0.5f);
		musicJerry.setLooping(true);
		musicJerry.setVolume(0.5f);
		musicTom.setLooping(true);
		musicTom.setVolume(0.5f);
		lose.setLooping(false);
		lose.setVolume(0.5f);

		// Sound objects hold short effects in memory and can overlap when played repeatedly.
		tomThrow = Gdx.audio.newSound(Gdx.files
				.internal("data/sound/nembong.wav"));
		ballHit = Gdx.audio.newSound(Gdx.files
				.internal("data/sound/ballHit.wav"));

		pickFood = Gdx.audio.newSound(Gdx.files
				.internal("data/sound/pickFruit.wav"));
		jerryThrow = Gdx.audio.newSound(Gdx.files
				.internal("data/sound/jerrythrowHit.mp3"));
		miss = Gdx.audio.newSound(Gdx.files.internal("data/sound/miss.wav"));
	}

	public static void playSound(Sound attackSound) {
		// Plays at full volume; the returned instance id is dropped, so this particular playback
		// can't later be targeted on its own.
		attackSound.play(1);
	}

	/**
	 * The first call loads the atlas file and its page images; later calls return the same object.
	 */
	public static TextureAtlas getJerryAtlas() {
		if (jerryAtlas == null) {
			jerryAtlas = new TextureAtlas(Gdx.files.internal(FILE_JERRY_ATLAS));
		}
		return jerryAtlas;
	}

	public static TextureAtlas getTomAtlas() {
		if (tomAtlas == null) {
			tomAtlas = new TextureAtlas(Gdx.files.internal(FILE_TOM_ATLAS));
		}
		return tomAtlas;
	}

	public static TextureAtlas getBallAtlas() {
		if (ballAtlas == null) {
			ballAtlas = new TextureAtlas(Gdx.files.internal(FILE_BALL_ATLAS));
		}
		return ballAtlas;
	}

	public static TextureAtlas getItemAtlas() {
		if (itemAtlas == null) {
			itemAtlas = new TextureAtlas(Gdx.files.internal(FILE_ITEM_ATLAS));
		}
		return itemAtlas;
	}

	public static TextureAtlas getDayMacAtlas() {
		if (dayMacAtlas == null) {
			dayMacAtlas = new TextureAtlas(
					Gdx.files.internal(FILE_DAYMAC_ATLAS));
		}
		return dayMacAtlas;
	}

	/**
	 * Like the atlas getters, this builds the skin from its JSON file once and then reuses it.
	 */
	public static Skin getSkin() {
		if (skin == null) {
			skin = new Skin(Gdx.files.internal(FILE_UI_SKIN));
		}

		return skin;
	}

}
