/*
 * TableOverLayer that adds nothing and passes its background texture region and bounds straight to
 * the parent constructor.
 */
package mtx.testmodels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mtx.TableOverLayer;

public class MenuSideBoxOverLayer extends TableOverLayer {

	public MenuSideBoxOverLayer(TextureRegion textureBackground, float x,
			float y, float width, float height) {
		super(textureBackground, x, y, width, height);
	}

}
