/*
 * Immutable event payload holding one integer id, fixed at construction.
 */
package com.mivalin.mivalin.event

class EditAppEvent(val id: Int)
