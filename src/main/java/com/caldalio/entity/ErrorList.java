package com.caldalio.entity;

/**
 * A page of wrong-question records.
 */
public class ErrorList extends PageList<ErrorDetail> {
}
