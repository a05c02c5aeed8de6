/*
 * Lists the game phases, from running and paused through win, over, idle and slow motion.
 */
package mtx;

public enum GameState {
	GAME_RUNNING, GAME_PAUSED,GAME_UPDATESKILLS,GAME_NEXTLEVEL,GAME_OVER,GAME_WIN,GAME_IDLE,GAME_SLOWMOTION
}
