/*
 * Shared integer codes for game, actor and entity states, plus a global sound flag, all held as
 * public static non-final fields that any code can read or change.
 */
package mtx.testmodels;

public class StateInGame {

	public static int ACTOR_JERRY = 1;
	public static int ACTOR_TOM = 2;

	public static int GAME_RUNNING = 1;
	public static int GAME_PAUSE = 2;

	public static int FOOD_VISIBLE = 0;
	public static int FOOD_STATIC = 1;
	public static int FOOD_STEAL = 2;
	public static int FOOD_FALL =3;

	public static int JERRY_STATIC = 0;
	public static int JERRY_STEAL = 1;
	public static int JERRY_FAIL = 2;

	/**
	 * Codes repeat across groups, for example JERRY_STATIC and NICKY_STATIC are both 0, so compare
	 * a state only against its own group.
	 */
	public static int NICKY_STATIC = 0;
	public static int NICKY_STEAL = 1;

	public static int TOM_STATIC = 1;
	public static int TOM_THROW = 2;

	public static int BALL_STATIC = 1;
	public static int BALL_FLY = 2;
	public static int BALL_BURST = 3;
	
	/**
	 * Starts as true.
	 */
	public static boolean isSound=true;

}
