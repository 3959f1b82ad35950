/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.beust.jcommander;

public class JCommanderSynthetic0 {
}
