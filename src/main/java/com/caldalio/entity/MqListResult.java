package com.caldalio.entity;

import java.util.List;

/**
 * Envelope whose data is a list.
 */
public class MqListResult<T> extends MqResult<List<T>> {
}
