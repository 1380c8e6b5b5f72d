package com.caldalio.entity;

/**
 * A page of jokes.
 */
public class CrossTalkList extends PageList<CrossTalk> {
}
