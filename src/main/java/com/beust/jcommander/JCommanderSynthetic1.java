/*
 * Declares an empty public class; it only inherits Object's behavior and its implicit constructor.
 */
package com.beust.jcommander;

public class JCommanderSynthetic1 {
}
