/*
 * Declares an abstract class with a single abstract method, logining(), which subclasses must
 * implement.
 */
package com.mivalin.mivalin.databindingevent

abstract class LoginHandler {
    abstract fun logining()
}
