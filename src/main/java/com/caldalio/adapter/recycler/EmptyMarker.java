/*
 * Package-private class with no fields and no behaviour beyond its default constructor.
 */
package com.caldalio.adapter.recycler;

class EmptyMarker {
    EmptyMarker() {
    }
}
