package mtx;

/**
 * Tapjoy point and offerwall calls that the platform side implements.
 */
public interface IAdManager {

	/**
	 * Gets the tap points the user has using Tapjoy
	 */
	void tapjoyGetTapPoints();
	
	/**
	 * Spends tap points using Tapjoy.
	 * @param points Points to be spent
	 */
	void tapjoySpendTapPoints(int points);
	
	/**
	 * Awards tap points using Tapjoy
	 * @param points Points to be awarded
	 */
	void tapjoyAwardTapPoints(int points);
	
	/**
	 * Displays the offerwall provided by Tapjoy
	 */
	void tapjoyShowOffers();
	
}
