package mtx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A table over the screen with its own background and bounds.
 */
public class TableOverLayer extends Table {

	public TableOverLayer(TextureRegion textureBackground, float x, float y, float width,
			float height) {
		setBackground(new TextureRegionDrawable(textureBackground));
		setBounds(x, y, width, height);
	}
}
