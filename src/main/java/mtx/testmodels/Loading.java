/*
 * Actor that offers only the bounds constructor of AbstractActor and takes no texture region.
 */
package mtx.testmodels;

import mtx.AbstractActor;

public class Loading extends AbstractActor {

	public Loading(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

}
