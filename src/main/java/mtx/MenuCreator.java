/*
 * Factories for menu layout: a skinned table that may fill its parent, and a two-image ButtonGame.
 */
package mtx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MenuCreator {

	public static Table createTable(boolean fillParent, Skin skin) {
		Table table = new Table(skin);
		table.setFillParent(fillParent);
		return table;
	}

	public static ButtonGame createCustomGameButton(TextureRegion up, TextureRegion down) {
		return new ButtonGame(up, down);
	}
}
