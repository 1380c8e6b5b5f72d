/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.caldalio.views;

class PlaceholderStub {
}
