/*
 * Declares a single hook for creating the files a first launch needs.
 */
package mtx;

public interface IGameSettingManager {
	void createFirstLaunchFiles();
}
