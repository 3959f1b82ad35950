/*
 * Declares an empty public class in the in-app message package, with no declared members.
 */
package com.salesforce.marketingcloud.messages.iam;

public class InAppMessageSynthetic0 {
}
