/*
 * Holds the two-letter codes for bidding, multi and direct awards.
 */
package my.ep.constants;

public interface SCPayloadConst {

	public static final String BIDDING_AWARD = "BA";
	public static final String MULTI_AWARD = "MA";
	public static final String DIRECT_AWARD = "DA";
}
