/*
 * A bare actor given only bounds, which draws nothing until an animation is set.
 */
package mtx.testmodels;

import mtx.AbstractActor;

public class ObjectTive extends AbstractActor {

	public ObjectTive(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

}
