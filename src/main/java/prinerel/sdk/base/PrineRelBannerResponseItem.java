/*
 * Mutable public fields with no validation; a null Type makes the adapters choose banner or
 * interstitial.
 */
package prinerel.sdk.base;

/**
 * One network entry of a placement.
 */
public class PrineRelBannerResponseItem {

    public String AdSpaceId;
    public int ZoneSize;
    // The format: "native" or a banner, "video" or an interstitial.
    public String Type;
}
