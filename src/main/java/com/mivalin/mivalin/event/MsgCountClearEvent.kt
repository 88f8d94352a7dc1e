/*
 * Event payload holding a single mutable String tag and nothing else.
 */
package com.mivalin.mivalin.event

class MsgCountClearEvent(var tag: String)
