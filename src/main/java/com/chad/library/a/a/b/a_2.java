/*
 * Generic interface with a single int-returning method that implementations supply.
 */
package com.chad.library.a.a.b;

public interface a_2<T> {
    int a();
}
