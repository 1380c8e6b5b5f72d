/*
 * Declares an empty public class with no members.
 */
package com.caldalio.utils.load;

public class LoadPlaceholder {
}
