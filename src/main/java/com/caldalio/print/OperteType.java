package com.caldalio.print;

/**
 * What the last command sent to the printer was, so PrintPortCallback knows how to read the reply.
 */
public enum OperteType {
    /**
     * Each constant stands for one kind of command sent to the printer.
     */
    OPETATE_INIT,
    OPETATE_PRINT_STATUS,
    OPETATE_PRINT,
    OPETATE_INFO,
    OPETATE_THICKNESS,
    OPETATE_SHUTTIME
}
