/*
 * Stand-in for the Google Mobile Ads SDK's initialization status (InitializationStatus), which is
 * not served. No ad adapters run here, so it carries nothing.
 */
package adstatus;

public final class AdsInitStatus {
}
