/*
 * Event object carrying one string, set at construction and read through getSchedule.
 */
package com.caldalio.entity.event;

/**
 * Carries the chosen timetable subject.
 */
public class ScheduleEvent {

    public ScheduleEvent(String schedule) {
        this.schedule = schedule;
    }

    private String schedule;

    public String getSchedule() {
        return schedule;
    }
}
