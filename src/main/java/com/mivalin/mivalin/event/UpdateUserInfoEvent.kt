/*
 * Stateless event class whose instances carry no data beyond their type.
 */
package com.mivalin.mivalin.event

class UpdateUserInfoEvent
