/*
 * Empty marker interface with no methods to implement.
 */
package com.caldalio.listener;

public interface LabelListener {
}
