/*
 * Declares an empty public class in the analytics package, holding no state or behavior.
 */
package com.salesforce.marketingcloud.analytics;

public class PiCartItemSynthetic0 {
}
