package mtx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A button drawn with up, and with down while pressed.
 */
public class ButtonGame extends Button {

	public ButtonGame(TextureRegion up, TextureRegion down) {
		super(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
	}
}
