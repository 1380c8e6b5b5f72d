package com.caldalio.entity.event;

/**
 * Posted when the graffiti undo/redo state changed.
 */
public class EraserEvent {
}
