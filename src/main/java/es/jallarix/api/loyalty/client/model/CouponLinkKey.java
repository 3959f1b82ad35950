package es.jallarix.api.loyalty.client.model;

/**
 * CouponLinkKey
 */

public class CouponLinkKey {
}
