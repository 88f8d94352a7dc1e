/*
 * Declares an empty class with no members or behaviour.
 */
package com.mivalin.mivalin.model.repository

class LoginForHwPushRepository {

}
