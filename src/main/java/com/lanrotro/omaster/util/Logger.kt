/*
 * Logger holds a private enum of four severities, declared from least to most severe.
 */
package com.lanrotro.omaster.util

class Logger {
    
    private enum class LogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }
}
